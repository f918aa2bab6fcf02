/*
 * Applies a fixed, branch-free network of AND, AND-NOT, OR and XOR operations to the integer
 * fields of a shared CipherState, reading and overwriting them in place. Since only bitwise
 * operators appear, each bit position of a result depends only on the same bit position of its
 * operands. Many fields act both as inputs and as scratch registers, so each statement sees
 * whatever the field holds at that moment, and the order of statements is part of the computation.
 * Results exist only in the CipherState fields, and each call transforms the state left by the
 * previous call.
 */
package com.ads;

/**
 * One round of the bitsliced circuit. It works only on the word slices held in the
 * shared {@link CipherState}; the byte arrays passed in are not used.
 */
final class BitslicedRound2 implements BlockTransform {

    /**
     * Final, so an instance stays bound to one state object for its whole life; working on a
     * different state needs a new instance.
     */
    private final CipherState state;

    /**
     * Stores the reference without copying it, so every read and write in permute goes straight
     * to the shared fields.
     */
    BitslicedRound2(final CipherState cipherState) {
        // No null check is made here; a null argument is stored and makes permute throw
        // NullPointerException on its first field access.
        state = cipherState;
    }

    /**
     * Runs the whole network once per call, with no loops or branches, so every call executes the
     * same statements whatever the field values are. The byte arrays are never read, so null
     * arrays or arrays of any length are accepted. Several fields are rewritten many times within
     * one call, and later statements depend on the values written by earlier ones, so moving,
     * merging or removing any statement changes the results.
     */
    @Override
    public final void permute(final byte[] input, final byte[] output) {
        // x162 must be updated before x2, because x2 takes the new x162, and the following lines
        // read the new x2. One-bit example: x41=1, x162=0, x2=1 gives x162=1, then x2=0.
        state.x162 = state.x41 ^ state.x162;
        state.x2 = state.x162 ^ state.x2;
        // x162 and x67 get the same value x2 AND x32, and x101 and x131 the same value x2 AND NOT
        // x32. Each copy is later changed in a different way, so each needs its own field. Per
        // bit, x2=1, x32=0 gives 0 for the first pair and 1 for the second.
        state.x162 = state.x2 & state.x32;
        state.x67 = state.x2 & state.x32;
        state.x101 = state.x2 & ~state.x32;
        state.x131 = state.x2 & ~state.x32;
        // x111 = x96 AND x115 feeds two paths: the x104 chain below, ending in an XOR with x41
        // that goes into x30, and later the x146, x148, x106 chain.
        state.x111 = state.x96 & state.x115;
        state.x104 = state.x111 & state.x134;
        state.x104 = state.x102 ^ state.x104;
        state.x104 = state.x104 & ~state.x11;
        state.x104 = state.x116 ^ state.x104;
        state.x104 = state.x63 | state.x104;
        state.x104 = state.x41 ^ state.x104;
        state.x30 = state.x104 ^ state.x30;
        // Once x30 has its new value, these lines derive combinations of x30 and x19. Some
        // coincide: x143 = x19 OR (x30 AND NOT x19) equals x19 OR x30, the same as x102, and x58 =
        // x19 AND NOT (x19 AND NOT x30) equals x19 AND x30, the same as x104. Example x30=1,
        // x19=0: x104=0, x41=1, x102=1, x125=1, x143=1, x80=0, x58=0.
        state.x104 = state.x30 & state.x19;
        state.x41 = state.x30 ^ state.x19;
        state.x116 = state.x1 | state.x41;
        state.x102 = state.x19 | state.x30;
        state.x125 = state.x30 & ~state.x19;
        state.x143 = state.x19 | state.x125;
        state.x80 = state.x19 & ~state.x30;
        state.x161 = state.x1 | state.x80;
        state.x58 = state.x19 & ~state.x80;
        state.x126 = state.x1 | state.x58;
        // x146, x148 and x106 take x111 before x111 is masked with NOT x89 in the next step, so
        // these three use the unmasked product.
        state.x146 = state.x111 ^ state.x146;
        state.x148 = state.x146 ^ state.x148;
        state.x106 = state.x148 ^ state.x106;
        // x111 keeps only the bits where x89 is 0 and is then XORed with x5; x5 is overwritten two
        // lines below, so it has to be read here first.
        state.x111 = state.x111 & ~state.x89;
        state.x111 = state.x5 ^ state.x111;
        // x5 is reused as a scratch value: x134 AND NOT x111, XORed with x157, which then passes
        // through x97 and x64 and finally into x23, each step XORing the previous field into the
        // next.
        state.x5 = state.x134 & ~state.x111;
        state.x5 = state.x157 ^ state.x5;
        state.x97 = state.x5 ^ state.x97;
        state.x64 = state.x97 ^ state.x64;
        state.x23 = state.x64 ^ state.x23;
        state.x151 = state.x111 ^ state.x151;
        state.x151 = state.x63 | state.x151;
        state.x151 = state.x106 ^ state.x151;
        state.x14 = state.x151 ^ state.x14;
        // x151 and x106 both become x135 AND x14, and x111 and x64 both become x135 AND NOT x14.
        // Each of these fields had its last read of the older value just above. Example x135=1,
        // x14=1 gives 1, 1, 0, 0.
        state.x151 = state.x135 & state.x14;
        state.x106 = state.x135 & state.x14;
        state.x111 = state.x135 & ~state.x14;
        state.x64 = state.x135 & ~state.x14;
        state.x153 = state.x73 ^ state.x153;
        state.x29 = state.x153 ^ state.x29;
        // The OR and the XOR with x25 together reduce to x18 AND NOT x25: per bit, x18=1, x25=1
        // gives 1 then 0; x18=1, x25=0 gives 1 then 1; x18=0 gives 0 either way.
        state.x18 = state.x18 | state.x25;
        state.x18 = state.x25 ^ state.x18;
        state.x88 = state.x18 ^ state.x88;
        state.x152 = state.x88 ^ state.x152;
        state.x152 = state.x152 & ~state.x21;
        state.x152 = state.x29 ^ state.x152;
        state.x37 = state.x152 ^ state.x37;
        // From here x37 acts as a selector. Many statements have the form (x37 AND y) XOR z, which
        // per bit gives z where x37 is 0 and y XOR z where x37 is 1.
        state.x152 = state.x37 & state.x114;
        state.x152 = state.x34 ^ state.x152;
        // (x37 AND x61) XOR x61 reduces to x61 AND NOT x37. That value is then masked by NOT x17,
        // XORed with x103 and ORed with x9 before it is combined with x153.
        state.x29 = state.x37 & state.x61;
        state.x29 = state.x61 ^ state.x29;
        state.x29 = state.x29 & ~state.x17;
        state.x29 = state.x103 ^ state.x29;
        state.x29 = state.x9 | state.x29;
        state.x88 = state.x37 & state.x103;
        state.x88 = state.x164 ^ state.x88;
        // (x37 AND x109) XOR x109 reduces to x109 AND NOT x37, and XOR with x17 follows. x153 is
        // overwritten again at the next use, so x29 has to take it first.
        state.x153 = state.x37 & state.x109;
        state.x153 = state.x109 ^ state.x153;
        state.x153 = state.x153 ^ state.x17;
        state.x29 = state.x153 ^ state.x29;
        state.x153 = state.x37 & ~state.x103;
        state.x153 = state.x72 ^ state.x153;
        state.x153 = state.x153 ^ state.x17;
        state.x139 = state.x153 ^ state.x139;
        state.x153 = state.x37 & ~state.x34;
        state.x153 = state.x103 ^ state.x153;
        state.x73 = state.x37 & ~state.x61;
        state.x73 = state.x164 ^ state.x73;
        state.x97 = state.x37 & ~state.x72;
        state.x97 = state.x24 ^ state.x97;
        state.x97 = state.x17 & state.x97;
        state.x97 = state.x114 ^ state.x97;
        state.x137 = state.x97 ^ state.x137;
        // x137 is ORed with x13 here, and XORed with x141 only after x141 has been updated further
        // down.
        state.x137 = state.x137 | state.x13;
        state.x97 = state.x37 & state.x61;
        state.x97 = state.x72 ^ state.x97;
        state.x97 = state.x97 & ~state.x17;
        state.x97 = state.x88 ^ state.x97;
        state.x81 = state.x97 ^ state.x81;
        // x81 keeps the bits where x13 is 0, is XORed with x139, and is then folded into x122,
        // which drives the block below.
        state.x81 = state.x81 & ~state.x13;
        state.x81 = state.x139 ^ state.x81;
        state.x122 = state.x81 ^ state.x122;
        // Now that x122 is final for this call, the statements up to x31 combine x56, x108, x122
        // and x8 into many scratch fields. Most of these fields had their earlier values consumed
        // above, so they can be reused.
        state.x81 = state.x56 & ~state.x122;
        state.x139 = state.x108 & ~state.x122;
        // x97 and x88 hold the same value x56 AND x108 AND NOT x122. They then diverge: x88 is
        // XORed with x5 and x97 with x100.
        state.x97 = state.x56 & state.x139;
        state.x88 = state.x56 & state.x139;
        state.x72 = state.x8 & ~state.x122;
        // x114 = x122 AND NOT x108 is folded into x120 before x114 is narrowed by x56 and XORed
        // with x108.
        state.x114 = state.x122 & ~state.x108;
        state.x120 = state.x114 ^ state.x120;
        state.x114 = state.x56 & state.x114;
        state.x114 = state.x108 ^ state.x114;
        state.x24 = state.x122 & state.x38;
        // x5 = x122 XOR x108, and x157 adds x56. Example x122=1, x108=1: x5=0, so x157 equals x56.
        state.x5 = state.x122 ^ state.x108;
        state.x157 = state.x5 ^ state.x56;
        state.x148 = state.x56 & state.x5;
        state.x148 = state.x122 ^ state.x148;
        state.x88 = state.x5 ^ state.x88;
        // (x56 AND x5) XOR x5 reduces to x5 AND NOT x56, while x118 below is the reverse, x56 AND
        // NOT x5. The two never share a set bit.
        state.x146 = state.x56 & state.x5;
        state.x146 = state.x5 ^ state.x146;
        state.x118 = state.x56 & ~state.x5;
        state.x117 = state.x56 & state.x122;
        state.x117 = state.x139 ^ state.x117;
        // x139 is rebuilt only after x117 has read the older x139 (x108 AND NOT x122).
        state.x139 = state.x56 & state.x122;
        state.x139 = state.x5 ^ state.x139;
        state.x100 = state.x108 | state.x122;
        state.x118 = state.x100 ^ state.x118;
        state.x97 = state.x100 ^ state.x97;
        // x100 AND NOT x108 equals (x108 OR x122) AND NOT x108, which is x122 AND NOT x108. x74 is
        // therefore (x56 AND NOT (x122 AND NOT x108)) XOR x5.
        state.x74 = state.x100 & ~state.x108;
        state.x74 = state.x56 & ~state.x74;
        state.x74 = state.x5 ^ state.x74;
        // x5 can be overwritten with x122 AND x8 here because its last read as x122 XOR x108 is
        // the line above.
        state.x5 = state.x122 & state.x8;
        state.x94 = state.x56 & state.x122;
        state.x66 = state.x122 & state.x108;
        // (x56 AND NOT x66) XOR x66 reduces to x56 OR x66, where x66 = x122 AND x108.
        state.x87 = state.x56 & ~state.x66;
        state.x87 = state.x66 ^ state.x87;
        // x108 AND NOT (x122 AND x108) equals x108 AND NOT x122. XORing that with x81 (x56 AND NOT
        // x122) folds the two into x81.
        state.x128 = state.x108 & ~state.x66;
        state.x81 = state.x128 ^ state.x81;
        state.x95 = state.x56 & state.x66;
        state.x31 = state.x56 & state.x66;
        state.x31 = state.x122 ^ state.x31;
        state.x76 = state.x37 & ~state.x109;
        state.x76 = state.x103 ^ state.x76;
        // x164 picks up x37. The OR with x17 is formed twice, once for x69 and once for x152,
        // because x152 has to be read by x69 before it is overwritten.
        state.x164 = state.x164 ^ state.x37;
        state.x69 = state.x164 | state.x17;
        state.x69 = state.x152 ^ state.x69;
        state.x152 = state.x164 | state.x17;
        state.x152 = state.x76 ^ state.x152;
        state.x152 = state.x9 | state.x152;
        state.x164 = state.x164 & ~state.x17;
        state.x164 = state.x73 ^ state.x164;
        state.x164 = state.x9 | state.x164;
        state.x164 = state.x69 ^ state.x164;
        // x37 AND NOT x103 is computed again here because the copy in x153 was overwritten by
        // later steps.
        state.x69 = state.x37 & ~state.x103;
        state.x69 = state.x109 ^ state.x69;
        state.x69 = state.x69 & ~state.x17;
        state.x69 = state.x153 ^ state.x69;
        state.x152 = state.x69 ^ state.x152;
        state.x152 = state.x152 & ~state.x13;
        state.x152 = state.x164 ^ state.x152;
        // x54 gets the combined value; x152 and x164 then take x54 combined with x2 and x32 for
        // later use.
        state.x54 = state.x152 ^ state.x54;
        state.x152 = state.x54 | state.x2;
        state.x164 = state.x54 & ~state.x32;
        state.x69 = state.x37 & ~state.x103;
        state.x69 = state.x69 & ~state.x17;
        state.x69 = state.x73 ^ state.x69;
        state.x141 = state.x69 ^ state.x141;
        state.x137 = state.x141 ^ state.x137;
        // With x49 final, the lines up to x137 combine x49 with x1, x19, x30, x41 and earlier
        // combinations. x141 = x1 AND NOT x137 and x137 AND NOT x1 split one value by x1, so the
        // two results never share a set bit.
        state.x49 = state.x137 ^ state.x49;
        state.x137 = state.x49 | state.x30;
        state.x137 = state.x143 ^ state.x137;
        state.x141 = state.x1 & ~state.x137;
        state.x137 = state.x137 & ~state.x1;
        state.x69 = state.x125 & ~state.x49;
        state.x69 = state.x104 ^ state.x69;
        state.x69 = state.x69 & ~state.x1;
        state.x69 = state.x49 ^ state.x69;
        state.x73 = state.x49 | state.x102;
        state.x73 = state.x58 ^ state.x73;
        state.x73 = state.x1 & state.x73;
        // (x19 AND NOT x49) XOR x19 reduces to x19 AND x49. Example x19=1, x49=1: 0 XOR 1 = 1.
        state.x153 = state.x19 & ~state.x49;
        state.x153 = state.x19 ^ state.x153;
        state.x116 = state.x153 ^ state.x116;
        // x19 AND NOT x49 is formed again because x153 was overwritten with a different value in
        // the line above.
        state.x153 = state.x19 & ~state.x49;
        state.x153 = state.x41 ^ state.x153;
        state.x126 = state.x153 ^ state.x126;
        state.x73 = state.x153 ^ state.x73;
        state.x153 = state.x49 | state.x41;
        state.x153 = state.x102 ^ state.x153;
        state.x153 = state.x153 & ~state.x1;
        state.x109 = state.x49 | state.x58;
        state.x109 = state.x41 ^ state.x109;
        state.x76 = state.x49 | state.x125;
        state.x76 = state.x41 ^ state.x76;
        state.x77 = state.x125 & ~state.x49;
        state.x77 = state.x30 ^ state.x77;
        state.x77 = state.x77 & state.x1;
        state.x163 = state.x143 & ~state.x49;
        state.x163 = state.x104 ^ state.x163;
        state.x163 = state.x163 & ~state.x1;
        // x58 still holds x19 AND x30 at this point; after being ORed with x49 and XORed with x30,
        // it is split into x141 and an x1-masked copy.
        state.x58 = state.x49 | state.x58;
        state.x58 = state.x30 ^ state.x58;
        state.x141 = state.x58 ^ state.x141;
        state.x58 = state.x58 & ~state.x1;
        state.x58 = state.x49 ^ state.x58;
        // x112 must take x1 AND x104 before x104 is replaced by x1 OR x104, so both parts come
        // from the same x30 XOR (x49 OR x125) value.
        state.x104 = state.x49 | state.x125;
        state.x104 = state.x30 ^ state.x104;
        state.x112 = state.x1 & state.x104;
        state.x104 = state.x1 | state.x104;
        state.x104 = state.x109 ^ state.x104;
        state.x102 = state.x49 | state.x102;
        state.x102 = state.x125 ^ state.x102;
        state.x153 = state.x102 ^ state.x153;
        state.x112 = state.x102 ^ state.x112;
        // x125 is narrowed to NOT x49 only after every earlier read in this block has used the
        // wider value x30 AND NOT x19.
        state.x125 = state.x125 & ~state.x49;
        state.x163 = state.x125 ^ state.x163;
        state.x161 = state.x125 ^ state.x161;
        state.x41 = state.x41 & ~state.x49;
        state.x41 = state.x143 ^ state.x41;
        state.x41 = state.x41 & ~state.x1;
        state.x41 = state.x80 ^ state.x41;
        state.x80 = state.x80 & ~state.x49;
        state.x137 = state.x80 ^ state.x137;
        // x103 is masked by x37 and NOT x17 for the last time here. It is then folded through x144
        // into x10, which drives the next block.
        state.x103 = state.x37 & state.x103;
        state.x103 = state.x103 & ~state.x17;
        state.x144 = state.x103 ^ state.x144;
        state.x144 = state.x13 | state.x144;
        state.x144 = state.x29 ^ state.x144;
        state.x10 = state.x144 ^ state.x10;
        // From the new x10, the lines up to x166 combine x10 with x14, x135, x149, x45 and x20.
        state.x144 = state.x45 & state.x10;
        state.x29 = state.x10 & ~state.x14;
        state.x103 = state.x135 & state.x29;
        state.x151 = state.x29 ^ state.x151;
        // x80 and x143 both become x149 AND x151. x125 = (x149 AND NOT x151) XOR x151 reduces to
        // x149 OR x151.
        state.x80 = state.x149 & state.x151;
        state.x143 = state.x149 & state.x151;
        state.x125 = state.x149 & ~state.x151;
        state.x125 = state.x151 ^ state.x125;
        state.x29 = state.x135 & state.x29;
        state.x102 = state.x45 & ~state.x10;
        state.x102 = state.x102 & state.x20;
        // x109 = x10 OR x14, so x109 AND NOT x14 a few lines down equals x10 AND NOT x14.
        state.x109 = state.x10 | state.x14;
        state.x111 = state.x109 ^ state.x111;
        state.x93 = state.x149 & state.x111;
        state.x90 = state.x149 & ~state.x111;
        state.x90 = state.x151 ^ state.x90;
        state.x111 = state.x111 & ~state.x149;
        state.x151 = state.x149 & ~state.x109;
        state.x150 = state.x135 & state.x109;
        state.x151 = state.x150 ^ state.x151;
        state.x150 = state.x109 ^ state.x135;
        state.x150 = state.x150 & ~state.x149;
        state.x92 = state.x135 & ~state.x109;
        state.x92 = state.x14 ^ state.x92;
        state.x143 = state.x92 ^ state.x143;
        state.x92 = state.x109 & ~state.x14;
        state.x4 = state.x92 ^ state.x135;
        state.x78 = state.x149 & ~state.x4;
        state.x4 = state.x149 & state.x4;
        state.x103 = state.x92 ^ state.x103;
        state.x111 = state.x103 ^ state.x111;
        state.x27 = state.x103 ^ state.x27;
        // (x45 AND NOT x10) XOR x10 reduces to x45 OR x10, so x92 ends as x20 AND NOT (x45 OR
        // x10).
        state.x92 = state.x45 & ~state.x10;
        state.x92 = state.x10 ^ state.x92;
        state.x92 = state.x20 & ~state.x92;
        state.x86 = state.x45 & state.x10;
        state.x166 = state.x14 & state.x10;
        state.x166 = state.x135 & state.x166;
        // x167 = x10 XOR x14. x135 AND NOT x167 is formed three times, into x168, x106 and x109,
        // because each copy is then combined differently.
        state.x167 = state.x10 ^ state.x14;
        state.x168 = state.x135 & ~state.x167;
        state.x64 = state.x167 ^ state.x64;
        state.x64 = state.x64 ^ state.x149;
        state.x106 = state.x167 ^ state.x106;
        state.x80 = state.x106 ^ state.x80;
        state.x106 = state.x135 & ~state.x167;
        state.x106 = state.x109 ^ state.x106;
        state.x106 = state.x149 & state.x106;
        state.x109 = state.x135 & ~state.x167;
        state.x109 = state.x167 ^ state.x109;
        state.x78 = state.x109 ^ state.x78;
        state.x109 = state.x14 & ~state.x10;
        state.x168 = state.x109 ^ state.x168;
        state.x106 = state.x168 ^ state.x106;
        state.x29 = state.x109 ^ state.x29;
        state.x150 = state.x29 ^ state.x150;
        state.x4 = state.x29 ^ state.x4;
        state.x93 = state.x29 ^ state.x93;
        // x29 = x135 AND NOT x10, is inverted by the AND-NOT with x149 and XORed with x166. x166
        // must still hold x14 AND x10 AND x135 here, because it is overwritten in the next line.
        state.x29 = state.x135 & ~state.x10;
        state.x29 = state.x149 & ~state.x29;
        state.x29 = state.x166 ^ state.x29;
        state.x166 = state.x20 & ~state.x10;
        // This chain builds a new x46 through x60, x52, x109 and x98. The lines up to x171 then
        // combine x46 with x47, x134, x96, x15, x154 and x57.
        state.x109 = state.x60 & ~state.x18;
        state.x109 = state.x52 & ~state.x109;
        state.x60 = state.x18 & state.x60;
        state.x60 = state.x83 ^ state.x60;
        state.x109 = state.x60 ^ state.x109;
        state.x98 = state.x109 ^ state.x98;
        state.x46 = state.x98 ^ state.x46;
        state.x147 = state.x147 & ~state.x46;
        state.x147 = state.x33 ^ state.x147;
        state.x147 = state.x154 & ~state.x147;
        // x33 is read by x147 before it is replaced by (x142 AND NOT x46) XOR x39 masked by x154.
        state.x33 = state.x142 & ~state.x46;
        state.x33 = state.x39 ^ state.x33;
        state.x33 = state.x33 & state.x154;
        state.x98 = state.x47 & state.x46;
        state.x98 = state.x98 & ~state.x96;
        // x60 needs x134 AND x46 before x109 is narrowed further to x47 AND x134 AND x46.
        state.x109 = state.x134 & state.x46;
        state.x60 = state.x47 & state.x109;
        state.x60 = state.x60 & ~state.x96;
        state.x109 = state.x47 & state.x109;
        state.x136 = state.x46 | state.x136;
        state.x136 = state.x123 ^ state.x136;
        state.x42 = state.x46 | state.x42;
        state.x42 = state.x133 ^ state.x42;
        state.x82 = state.x82 & ~state.x46;
        state.x82 = state.x68 ^ state.x82;
        state.x82 = state.x154 & ~state.x82;
        state.x82 = state.x136 ^ state.x82;
        state.x136 = state.x134 & ~state.x46;
        state.x68 = state.x47 & state.x136;
        state.x133 = state.x47 & state.x136;
        state.x109 = state.x136 ^ state.x109;
        state.x109 = state.x109 & ~state.x96;
        // x46 OR (x134 AND NOT x46) equals x46 OR x134. x123 and x136 both take x47 AND that
        // value, and x136 is then XORed with x46.
        state.x136 = state.x46 | state.x136;
        state.x123 = state.x47 & state.x136;
        state.x136 = state.x47 & state.x136;
        state.x136 = state.x46 ^ state.x136;
        state.x98 = state.x136 ^ state.x98;
        state.x136 = state.x46 & ~state.x134;
        state.x68 = state.x136 ^ state.x68;
        state.x68 = state.x96 & state.x68;
        state.x68 = state.x46 ^ state.x68;
        state.x68 = state.x15 & state.x68;
        state.x83 = state.x47 & ~state.x136;
        state.x18 = state.x136 & ~state.x96;
        // x46 AND NOT (x46 AND NOT x134) reduces to x46 AND x134. Example x46=1, x134=0: x136=1,
        // so x52=0.
        state.x52 = state.x46 & ~state.x136;
        state.x168 = state.x47 & ~state.x52;
        // (x47 AND NOT x136) XOR x136 reduces to x47 OR x136. The same pattern makes x169 equal to
        // x96 OR x167.
        state.x167 = state.x47 & ~state.x136;
        state.x167 = state.x136 ^ state.x167;
        state.x169 = state.x96 & ~state.x167;
        state.x169 = state.x167 ^ state.x169;
        state.x169 = state.x15 & state.x169;
        state.x18 = state.x167 ^ state.x18;
        state.x65 = state.x136 ^ state.x65;
        state.x65 = state.x15 & ~state.x65;
        state.x65 = state.x18 ^ state.x65;
        state.x65 = state.x57 & ~state.x65;
        // x18 = x134 OR x46 is read by x136 before x18 is rebuilt as (x47 AND NOT (x134 OR x46))
        // XOR x134.
        state.x18 = state.x134 | state.x46;
        state.x136 = state.x18 | state.x96;
        state.x18 = state.x47 & ~state.x18;
        state.x18 = state.x134 ^ state.x18;
        state.x167 = state.x18 & ~state.x96;
        state.x167 = state.x134 ^ state.x167;
        state.x167 = state.x15 & ~state.x167;
        state.x170 = state.x47 & state.x46;
        state.x170 = state.x52 ^ state.x170;
        state.x52 = state.x170 ^ state.x96;
        state.x170 = state.x170 | state.x96;
        state.x171 = state.x47 & state.x46;
        state.x171 = state.x134 ^ state.x171;
        state.x136 = state.x171 ^ state.x136;
        state.x136 = state.x15 & ~state.x136;
        state.x59 = state.x59 & ~state.x46;
        state.x59 = state.x145 ^ state.x59;
        // x145 = x134 XOR x46 replaces the old x145 only after x59 has read it. This new x145 is
        // used until it is rewritten in the x6 block.
        state.x145 = state.x134 ^ state.x46;
        state.x171 = state.x47 & ~state.x145;
        state.x171 = state.x96 & state.x171;
        state.x171 = state.x46 ^ state.x171;
        state.x171 = state.x15 & ~state.x171;
        state.x171 = state.x52 ^ state.x171;
        state.x52 = state.x145 & ~state.x96;
        state.x52 = state.x18 ^ state.x52;
        state.x52 = state.x15 & state.x52;
        state.x52 = state.x60 ^ state.x52;
        state.x52 = state.x57 & ~state.x52;
        state.x168 = state.x145 ^ state.x168;
        state.x170 = state.x168 ^ state.x170;
        state.x68 = state.x170 ^ state.x68;
        state.x83 = state.x145 ^ state.x83;
        state.x136 = state.x83 ^ state.x136;
        state.x136 = state.x136 & state.x57;
        state.x136 = state.x171 ^ state.x136;
        // x21 is final from here. The lines up to x148 combine x21 with x132, x8, x122, x23 and
        // x124, and many of them have the form (x21 OR y) XOR z.
        state.x21 = state.x136 ^ state.x21;
        state.x114 = state.x21 | state.x114;
        state.x114 = state.x120 ^ state.x114;
        state.x114 = state.x132 & state.x114;
        state.x95 = state.x21 | state.x95;
        state.x95 = state.x88 ^ state.x95;
        state.x88 = state.x21 | state.x157;
        state.x88 = state.x31 ^ state.x88;
        state.x88 = state.x132 & ~state.x88;
        state.x128 = state.x21 | state.x128;
        state.x128 = state.x81 ^ state.x128;
        state.x100 = state.x21 | state.x100;
        state.x100 = state.x120 ^ state.x100;
        state.x100 = state.x132 & ~state.x100;
        state.x100 = state.x128 ^ state.x100;
        state.x128 = state.x139 & ~state.x21;
        state.x128 = state.x74 ^ state.x128;
        state.x88 = state.x128 ^ state.x88;
        state.x127 = state.x127 & ~state.x21;
        state.x127 = state.x8 ^ state.x127;
        state.x127 = state.x122 | state.x127;
        state.x128 = state.x21 | state.x8;
        state.x128 = state.x38 ^ state.x128;
        state.x128 = state.x122 & state.x128;
        state.x81 = state.x21 | state.x81;
        state.x81 = state.x87 ^ state.x81;
        state.x81 = state.x132 & state.x81;
        state.x87 = state.x113 & ~state.x21;
        state.x87 = state.x8 ^ state.x87;
        state.x146 = state.x21 | state.x146;
        state.x146 = state.x157 ^ state.x146;
        state.x119 = state.x21 | state.x119;
        state.x119 = state.x38 ^ state.x119;
        state.x5 = state.x119 ^ state.x5;
        state.x5 = state.x23 & ~state.x5;
        state.x157 = state.x21 | state.x140;
        state.x157 = state.x155 ^ state.x157;
        state.x72 = state.x157 ^ state.x72;
        state.x72 = state.x23 & ~state.x72;
        state.x24 = state.x157 ^ state.x24;
        // This forms a per-bit multiplexer: ((x97 XOR x21) AND NOT x132) XOR x97 gives x97 where
        // x132 is 1 and x21 where x132 is 0. Example x97=1, x21=0, x132=0 gives 0.
        state.x157 = state.x97 ^ state.x21;
        state.x157 = state.x132 & ~state.x157;
        state.x157 = state.x97 ^ state.x157;
        state.x97 = state.x21 | state.x8;
        state.x97 = state.x19 ^ state.x97;
        state.x155 = state.x97 & ~state.x122;
        state.x155 = state.x19 ^ state.x155;
        state.x155 = state.x23 & state.x155;
        state.x127 = state.x97 ^ state.x127;
        state.x72 = state.x127 ^ state.x72;
        // x127 = x72 AND x124 must be taken before x72 becomes x124 OR x72. x113 and x5 below use
        // the same order.
        state.x127 = state.x72 & state.x124;
        state.x72 = state.x124 | state.x72;
        state.x94 = state.x94 & state.x21;
        state.x94 = state.x132 & ~state.x94;
        state.x94 = state.x95 ^ state.x94;
        state.x113 = state.x113 & ~state.x21;
        state.x113 = state.x140 ^ state.x113;
        state.x113 = state.x122 | state.x113;
        state.x113 = state.x87 ^ state.x113;
        state.x5 = state.x113 ^ state.x5;
        state.x113 = state.x124 | state.x5;
        state.x5 = state.x5 & state.x124;
        // (x21 OR x8) XOR x8 reduces to x21 AND NOT x8. x8 is overwritten in the next step, after
        // its last read as an input.
        state.x87 = state.x21 | state.x8;
        state.x87 = state.x8 ^ state.x87;
        state.x8 = state.x87 | state.x122;
        state.x8 = state.x119 ^ state.x8;
        state.x155 = state.x8 ^ state.x155;
        state.x127 = state.x155 ^ state.x127;
        state.x53 = state.x127 ^ state.x53;
        state.x72 = state.x155 ^ state.x72;
        state.x63 = state.x72 ^ state.x63;
        state.x128 = state.x87 ^ state.x128;
        state.x128 = state.x23 & ~state.x128;
        state.x128 = state.x24 ^ state.x128;
        state.x113 = state.x128 ^ state.x113;
        state.x75 = state.x113 ^ state.x75;
        state.x5 = state.x128 ^ state.x5;
        // x47 still has its value from before this call at this point; it is not rewritten until
        // after x43 is updated.
        state.x5 = state.x5 ^ state.x47;
        state.x66 = state.x21 & ~state.x66;
        state.x66 = state.x139 ^ state.x66;
        state.x114 = state.x66 ^ state.x114;
        state.x117 = state.x117 & ~state.x21;
        state.x117 = state.x118 ^ state.x117;
        state.x117 = state.x132 & ~state.x117;
        state.x139 = state.x21 | state.x139;
        state.x139 = state.x56 ^ state.x139;
        state.x81 = state.x139 ^ state.x81;
        state.x148 = state.x148 & ~state.x21;
        state.x148 = state.x132 & ~state.x148;
        state.x148 = state.x146 ^ state.x148;
        // x123, x109 and x167 are folded through x52 into x105, which drives the block below
        // together with x26, x1, x12, x30 and x135.
        state.x123 = state.x145 ^ state.x123;
        state.x109 = state.x123 ^ state.x109;
        state.x167 = state.x109 ^ state.x167;
        state.x52 = state.x167 ^ state.x52;
        state.x105 = state.x52 ^ state.x105;
        state.x71 = state.x105 ^ state.x71;
        state.x71 = state.x71 & ~state.x12;
        // (x26 AND NOT x105) XOR x105 reduces to x26 OR x105, and the result is then masked by
        // x30.
        state.x52 = state.x26 & ~state.x105;
        state.x52 = state.x105 ^ state.x52;
        state.x52 = state.x30 & state.x52;
        state.x167 = state.x26 & ~state.x105;
        state.x109 = state.x1 ^ state.x105;
        state.x123 = state.x26 & ~state.x109;
        state.x146 = state.x26 & state.x105;
        state.x139 = state.x30 & ~state.x105;
        state.x118 = state.x1 | state.x105;
        state.x71 = state.x118 ^ state.x71;
        state.x71 = state.x30 & state.x71;
        state.x66 = state.x118 & ~state.x12;
        state.x128 = state.x118 ^ state.x26;
        state.x113 = state.x26 & state.x118;
        state.x123 = state.x118 ^ state.x123;
        state.x123 = state.x12 & ~state.x123;
        state.x24 = state.x26 & state.x118;
        state.x24 = state.x105 ^ state.x24;
        state.x24 = state.x12 | state.x24;
        state.x24 = state.x128 ^ state.x24;
        state.x128 = state.x26 & ~state.x118;
        state.x128 = state.x128 & ~state.x12;
        // x118 is x1 OR x105 at this point, so x118 AND NOT x105 equals x1 AND NOT x105.
        state.x118 = state.x118 & ~state.x105;
        state.x167 = state.x118 ^ state.x167;
        state.x87 = state.x12 | state.x167;
        state.x22 = state.x167 ^ state.x22;
        state.x22 = state.x30 & state.x22;
        state.x167 = state.x105 & state.x1;
        state.x158 = state.x167 ^ state.x158;
        state.x158 = state.x158 & ~state.x12;
        state.x158 = state.x118 ^ state.x158;
        state.x113 = state.x167 ^ state.x113;
        state.x118 = state.x12 | state.x113;
        state.x70 = state.x167 ^ state.x70;
        state.x72 = state.x70 & ~state.x12;
        state.x155 = state.x12 | state.x70;
        state.x155 = state.x30 & ~state.x155;
        state.x155 = state.x158 ^ state.x155;
        state.x155 = state.x135 & ~state.x155;
        // x70 AND NOT x12 appears in x72, x158 and the new x70. The copy in x70 must be made after
        // x158 reads x70.
        state.x158 = state.x70 & ~state.x12;
        state.x158 = state.x167 ^ state.x158;
        state.x70 = state.x70 & ~state.x12;
        state.x70 = state.x113 ^ state.x70;
        state.x70 = state.x30 & state.x70;
        state.x70 = state.x123 ^ state.x70;
        state.x70 = state.x135 & ~state.x70;
        // (x26 AND x167) XOR x167 reduces to x167 AND NOT x26, where x167 = x105 AND x1.
        state.x123 = state.x26 & state.x167;
        state.x123 = state.x167 ^ state.x123;
        state.x146 = state.x167 ^ state.x146;
        state.x87 = state.x146 ^ state.x87;
        state.x139 = state.x87 ^ state.x139;
        state.x70 = state.x139 ^ state.x70;
        state.x13 = state.x70 ^ state.x13;
        state.x167 = state.x167 ^ state.x26;
        state.x72 = state.x167 ^ state.x72;
        state.x72 = state.x30 & ~state.x72;
        state.x72 = state.x24 ^ state.x72;
        state.x24 = state.x167 & ~state.x12;
        state.x24 = state.x123 ^ state.x24;
        state.x24 = state.x30 & state.x24;
        state.x24 = state.x158 ^ state.x24;
        state.x24 = state.x135 & ~state.x24;
        state.x24 = state.x72 ^ state.x24;
        // x134 is updated here. Reads of x134 above this line use the older value, and reads below
        // use the new one.
        state.x134 = state.x24 ^ state.x134;
        state.x66 = state.x167 ^ state.x66;
        state.x71 = state.x66 ^ state.x71;
        state.x155 = state.x71 ^ state.x155;
        state.x28 = state.x155 ^ state.x28;
        // x155 = x105 AND NOT x1 is used twice, once in x71 and once for x155 itself, before it is
        // XORed with x109.
        state.x155 = state.x105 & ~state.x1;
        state.x71 = state.x26 & state.x155;
        state.x71 = state.x1 ^ state.x71;
        state.x128 = state.x71 ^ state.x128;
        state.x22 = state.x128 ^ state.x22;
        state.x22 = state.x135 & state.x22;
        state.x155 = state.x26 & state.x155;
        state.x155 = state.x109 ^ state.x155;
        state.x118 = state.x155 ^ state.x118;
        state.x52 = state.x118 ^ state.x52;
        state.x22 = state.x52 ^ state.x22;
        state.x43 = state.x22 ^ state.x43;
        // x47 becomes x145 XOR x47 XOR x96, using the x145 from the x46 block. It is folded
        // through x169 and x65 into x44.
        state.x47 = state.x145 ^ state.x47;
        state.x47 = state.x47 ^ state.x96;
        state.x169 = state.x47 ^ state.x169;
        state.x65 = state.x169 ^ state.x65;
        state.x44 = state.x65 ^ state.x44;
        state.x107 = state.x107 & ~state.x44;
        state.x107 = state.x56 ^ state.x107;
        // x65 reads x79 before x79 is narrowed to x46 AND NOT x79.
        state.x65 = state.x46 | state.x79;
        state.x65 = state.x130 ^ state.x65;
        state.x65 = state.x154 & ~state.x65;
        state.x65 = state.x42 ^ state.x65;
        state.x65 = state.x65 & ~state.x129;
        state.x79 = state.x46 & ~state.x79;
        state.x160 = state.x160 & ~state.x46;
        state.x160 = state.x154 & ~state.x160;
        state.x160 = state.x59 ^ state.x160;
        state.x59 = state.x46 & ~state.x156;
        state.x59 = state.x142 ^ state.x59;
        state.x59 = state.x154 & ~state.x59;
        state.x165 = state.x165 & ~state.x46;
        state.x147 = state.x165 ^ state.x147;
        state.x147 = state.x129 | state.x147;
        state.x110 = state.x46 | state.x110;
        state.x110 = state.x91 ^ state.x110;
        state.x138 = state.x110 ^ state.x138;
        state.x65 = state.x138 ^ state.x65;
        // x16 is final from here, and the following lines mask earlier combinations with x16 and
        // x124.
        state.x16 = state.x65 ^ state.x16;
        state.x126 = state.x126 & ~state.x16;
        state.x126 = state.x137 ^ state.x126;
        state.x126 = state.x124 | state.x126;
        state.x153 = state.x153 & ~state.x16;
        state.x153 = state.x141 ^ state.x153;
        state.x41 = state.x16 | state.x41;
        state.x41 = state.x73 ^ state.x41;
        state.x126 = state.x41 ^ state.x126;
        // After x17 is updated, each two-input function of x17 and x13 is derived. x41 and x73
        // both equal x17 AND NOT x13, and x137 and x65 both equal x13 AND NOT x17. Example x17=1,
        // x13=0: x126=1, x41=1, x73=1, x141=0, x137=0, x65=0, x138=1.
        state.x17 = state.x126 ^ state.x17;
        state.x126 = state.x17 | state.x13;
        state.x41 = state.x126 & ~state.x13;
        state.x73 = state.x17 & ~state.x13;
        state.x141 = state.x17 & state.x13;
        state.x137 = state.x13 & ~state.x141;
        state.x65 = state.x13 & ~state.x17;
        state.x138 = state.x17 ^ state.x13;
        // (x16 OR x76) XOR x76 reduces to x16 AND NOT x76.
        state.x110 = state.x16 | state.x76;
        state.x110 = state.x76 ^ state.x110;
        state.x110 = state.x124 | state.x110;
        state.x110 = state.x153 ^ state.x110;
        state.x36 = state.x110 ^ state.x36;
        state.x116 = state.x116 & ~state.x16;
        state.x116 = state.x58 ^ state.x116;
        state.x116 = state.x124 | state.x116;
        state.x77 = state.x16 | state.x77;
        state.x77 = state.x112 ^ state.x77;
        state.x161 = state.x16 | state.x161;
        state.x161 = state.x163 ^ state.x161;
        state.x161 = state.x161 & ~state.x124;
        state.x161 = state.x77 ^ state.x161;
        // x161 takes x57 while x57 still holds its value from before this call. x57 is not
        // overwritten until the x0 block.
        state.x161 = state.x161 ^ state.x57;
        // x163 = x134 AND NOT (x5 XOR x161) sets a bit only where x134 is 1 and x5 equals x161.
        state.x77 = state.x161 & state.x5;
        state.x163 = state.x5 ^ state.x161;
        state.x163 = state.x134 & ~state.x163;
        state.x69 = state.x69 & ~state.x16;
        state.x69 = state.x104 ^ state.x69;
        state.x116 = state.x69 ^ state.x116;
        state.x40 = state.x116 ^ state.x40;
        // (x40 AND NOT x13) XOR x13 reduces to x40 OR x13. x116, x69 and x104 therefore hold x40
        // AND NOT x13, x40 OR x13 and x40 AND x13.
        state.x116 = state.x40 & ~state.x13;
        state.x69 = state.x40 & ~state.x13;
        state.x69 = state.x13 ^ state.x69;
        state.x104 = state.x40 & state.x13;
        state.x159 = state.x46 | state.x159;
        state.x159 = state.x156 ^ state.x159;
        state.x33 = state.x159 ^ state.x33;
        state.x147 = state.x33 ^ state.x147;
        // x6 is final from here. The lines up to x50 combine x6 with x2, x54, x32, x132, x56, x44
        // and x48.
        state.x6 = state.x147 ^ state.x6;
        state.x147 = state.x2 & ~state.x6;
        state.x147 = state.x54 | state.x147;
        state.x33 = state.x2 & state.x6;
        state.x131 = state.x6 ^ state.x131;
        state.x131 = state.x54 & state.x131;
        state.x159 = state.x6 ^ state.x132;
        state.x159 = state.x159 ^ state.x44;
        // x112 needs x56 XOR x6 before x156 becomes x56 XOR x6 XOR x132.
        state.x156 = state.x56 ^ state.x6;
        state.x112 = state.x132 & ~state.x156;
        state.x156 = state.x156 ^ state.x132;
        // (x132 AND NOT x6) XOR x6 reduces to x132 OR x6.
        state.x58 = state.x132 & ~state.x6;
        state.x58 = state.x6 ^ state.x58;
        state.x110 = state.x44 & state.x6;
        state.x153 = state.x32 | state.x6;
        state.x76 = state.x2 & ~state.x153;
        state.x165 = state.x2 & ~state.x153;
        state.x142 = state.x132 & ~state.x6;
        // x42 = x56 AND NOT x6. x47 = ((x132 AND x42) XOR x42) reduces to x42 AND NOT x132 before
        // it is masked by x44 and ORed with x2.
        state.x42 = state.x56 & ~state.x6;
        state.x130 = state.x132 & state.x42;
        state.x130 = state.x44 | state.x130;
        state.x169 = state.x132 & ~state.x42;
        state.x47 = state.x132 & state.x42;
        state.x47 = state.x42 ^ state.x47;
        state.x47 = state.x44 & state.x47;
        state.x47 = state.x2 | state.x47;
        // x6 OR (x56 AND NOT x6) equals x6 OR x56. x145 and x112 read this value before x42 is
        // rebuilt from x2, x6 and x153.
        state.x42 = state.x6 | state.x42;
        state.x145 = state.x42 ^ state.x132;
        state.x145 = state.x44 & state.x145;
        state.x112 = state.x42 ^ state.x112;
        state.x42 = state.x2 & state.x6;
        state.x42 = state.x153 ^ state.x42;
        state.x22 = state.x32 & state.x6;
        state.x22 = state.x2 & state.x22;
        state.x22 = state.x6 ^ state.x22;
        state.x52 = state.x32 ^ state.x6;
        state.x118 = state.x2 & state.x52;
        state.x118 = state.x6 ^ state.x118;
        // x155 = x54 AND NOT x118 must come before x118 becomes x54 OR x118.
        state.x155 = state.x54 & ~state.x118;
        state.x118 = state.x54 | state.x118;
        state.x109 = state.x2 & ~state.x52;
        state.x128 = state.x109 & ~state.x54;
        state.x109 = state.x109 & ~state.x54;
        state.x109 = state.x22 ^ state.x109;
        state.x22 = state.x32 & ~state.x6;
        state.x71 = state.x6 | state.x22;
        state.x66 = state.x2 & state.x71;
        state.x101 = state.x71 ^ state.x101;
        state.x71 = state.x2 & ~state.x22;
        state.x71 = state.x52 ^ state.x71;
        // x67 still holds x2 AND x32 from the start of the call. Here it is XORed with x22 = x32
        // AND NOT x6.
        state.x67 = state.x22 ^ state.x67;
        state.x52 = state.x67 & ~state.x54;
        state.x52 = state.x71 ^ state.x52;
        state.x67 = state.x67 ^ state.x54;
        state.x165 = state.x22 ^ state.x165;
        state.x71 = state.x165 & ~state.x54;
        state.x71 = state.x42 ^ state.x71;
        state.x165 = state.x165 & ~state.x54;
        state.x42 = state.x2 & ~state.x22;
        state.x22 = state.x2 & ~state.x22;
        state.x22 = state.x153 ^ state.x22;
        state.x22 = state.x54 | state.x22;
        state.x22 = state.x101 ^ state.x22;
        // x6 AND NOT (x6 AND NOT x32) reduces to x6 AND x32. That value goes into x162, which
        // still carries its value from the start of the call.
        state.x153 = state.x6 & ~state.x32;
        state.x167 = state.x6 & ~state.x153;
        state.x162 = state.x167 ^ state.x162;
        state.x152 = state.x162 ^ state.x152;
        state.x147 = state.x162 ^ state.x147;
        state.x118 = state.x167 ^ state.x118;
        state.x33 = state.x167 ^ state.x33;
        state.x155 = state.x33 ^ state.x155;
        state.x33 = state.x54 | state.x33;
        state.x66 = state.x153 ^ state.x66;
        state.x128 = state.x66 ^ state.x128;
        state.x66 = state.x2 & state.x153;
        state.x66 = state.x66 & ~state.x54;
        state.x66 = state.x76 ^ state.x66;
        state.x42 = state.x153 ^ state.x42;
        state.x165 = state.x42 ^ state.x165;
        state.x131 = state.x42 ^ state.x131;
        // x42 = (x2 AND NOT x6) XOR x6 reduces to x2 OR x6, is masked to where x54 is 0, and is
        // XORed with x101.
        state.x42 = state.x2 & ~state.x6;
        state.x42 = state.x6 ^ state.x42;
        state.x42 = state.x54 & ~state.x42;
        state.x42 = state.x101 ^ state.x42;
        state.x101 = state.x56 & state.x6;
        state.x153 = state.x132 & state.x101;
        state.x99 = state.x101 ^ state.x99;
        state.x99 = state.x99 & ~state.x44;
        state.x99 = state.x112 ^ state.x99;
        state.x99 = state.x99 & ~state.x2;
        state.x169 = state.x101 ^ state.x169;
        state.x169 = state.x169 & ~state.x2;
        // x101 changes from x56 AND x6 to x6 OR x56. Only x153, x99 and x169 read the narrower
        // value.
        state.x101 = state.x6 | state.x56;
        state.x142 = state.x101 ^ state.x142;
        state.x142 = state.x142 | state.x44;
        state.x142 = state.x58 ^ state.x142;
        state.x112 = state.x101 | state.x2;
        state.x112 = state.x153 ^ state.x112;
        state.x112 = state.x112 & ~state.x48;
        state.x153 = state.x6 & ~state.x56;
        state.x76 = state.x132 & ~state.x153;
        state.x76 = state.x101 ^ state.x76;
        state.x169 = state.x76 ^ state.x169;
        state.x169 = state.x169 | state.x48;
        state.x145 = state.x76 ^ state.x145;
        state.x47 = state.x145 ^ state.x47;
        state.x145 = state.x132 & ~state.x153;
        state.x76 = state.x44 & ~state.x145;
        state.x76 = state.x58 ^ state.x76;
        state.x76 = state.x76 & ~state.x2;
        state.x145 = state.x145 & ~state.x44;
        state.x145 = state.x156 ^ state.x145;
        state.x76 = state.x145 ^ state.x76;
        state.x112 = state.x76 ^ state.x112;
        state.x35 = state.x112 ^ state.x35;
        state.x112 = state.x132 & state.x153;
        state.x112 = state.x2 | state.x112;
        state.x112 = state.x107 ^ state.x112;
        state.x112 = state.x48 | state.x112;
        // x153 has to become (x132 AND x6 AND NOT x56) XOR x56 only after x112 reads the unmasked
        // form.
        state.x153 = state.x132 & state.x153;
        state.x153 = state.x56 ^ state.x153;
        state.x107 = state.x44 & ~state.x153;
        state.x107 = state.x56 ^ state.x107;
        state.x107 = state.x2 | state.x107;
        state.x107 = state.x159 ^ state.x107;
        state.x112 = state.x107 ^ state.x112;
        // x96 still has its value from before this call. It is overwritten later in the x0 block.
        state.x112 = state.x112 ^ state.x96;
        state.x110 = state.x153 ^ state.x110;
        state.x110 = state.x110 & ~state.x2;
        state.x110 = state.x142 ^ state.x110;
        state.x110 = state.x48 | state.x110;
        state.x110 = state.x47 ^ state.x110;
        state.x55 = state.x110 ^ state.x55;
        // x110 = (x40 AND NOT x55) OR x63 uses the x63 updated in the x21 block.
        state.x110 = state.x40 & ~state.x55;
        state.x110 = state.x63 | state.x110;
        state.x47 = state.x132 & ~state.x6;
        state.x47 = state.x56 ^ state.x47;
        state.x130 = state.x47 ^ state.x130;
        state.x99 = state.x130 ^ state.x99;
        state.x169 = state.x99 ^ state.x169;
        state.x50 = state.x169 ^ state.x50;
        state.x169 = state.x43 | state.x50;
        // x91 AND-NOT x46 completes x59, which is folded into x51. The lines up to x39 then
        // combine x51 with x12.
        state.x91 = state.x46 & ~state.x91;
        state.x59 = state.x91 ^ state.x59;
        state.x59 = state.x129 | state.x59;
        state.x59 = state.x160 ^ state.x59;
        state.x51 = state.x59 ^ state.x51;
        state.x103 = state.x51 & ~state.x103;
        state.x103 = state.x4 ^ state.x103;
        state.x125 = state.x51 & state.x125;
        state.x125 = state.x64 ^ state.x125;
        state.x80 = state.x51 & ~state.x80;
        state.x80 = state.x29 ^ state.x80;
        state.x80 = state.x12 | state.x80;
        state.x80 = state.x125 ^ state.x80;
        state.x89 = state.x80 ^ state.x89;
        state.x27 = state.x51 & state.x27;
        state.x27 = state.x143 ^ state.x27;
        state.x27 = state.x27 & ~state.x12;
        state.x106 = state.x51 & state.x106;
        state.x106 = state.x111 ^ state.x106;
        state.x106 = state.x12 | state.x106;
        state.x111 = state.x51 & ~state.x78;
        state.x111 = state.x78 ^ state.x111;
        state.x111 = state.x111 & ~state.x12;
        state.x111 = state.x103 ^ state.x111;
        state.x9 = state.x111 ^ state.x9;
        // x103 changes from an intermediate to x138 XOR x9, where x138 = x17 XOR x13.
        state.x111 = state.x9 & ~state.x13;
        state.x103 = state.x138 ^ state.x9;
        state.x92 = state.x51 & state.x92;
        state.x93 = state.x51 & ~state.x93;
        state.x93 = state.x90 ^ state.x93;
        state.x106 = state.x93 ^ state.x106;
        state.x39 = state.x106 ^ state.x39;
        state.x151 = state.x51 & ~state.x151;
        state.x151 = state.x150 ^ state.x151;
        state.x27 = state.x151 ^ state.x27;
        // Once x3 is updated, x3 is combined with x35, x36 and x53. x143 = x3 AND NOT (x3 AND NOT
        // x35) equals x3 AND x35, the same as x106, and x4 = x3 OR (x35 AND NOT x3) equals x3 OR
        // x35, the same as x29. x151, x90 and x125 all equal x36 OR x3.
        state.x3 = state.x27 ^ state.x3;
        state.x27 = state.x35 ^ state.x3;
        state.x151 = state.x36 | state.x3;
        state.x150 = state.x3 & ~state.x36;
        state.x106 = state.x35 & state.x3;
        state.x93 = state.x53 & state.x106;
        state.x90 = state.x36 | state.x3;
        state.x78 = state.x3 & ~state.x35;
        state.x143 = state.x3 & ~state.x78;
        state.x80 = state.x53 & state.x3;
        state.x125 = state.x36 | state.x3;
        state.x29 = state.x35 | state.x3;
        state.x64 = state.x35 & ~state.x3;
        state.x4 = state.x3 | state.x64;
        state.x85 = state.x46 & ~state.x85;
        state.x85 = state.x85 & state.x154;
        state.x85 = state.x79 ^ state.x85;
        state.x85 = state.x129 | state.x85;
        state.x85 = state.x82 ^ state.x85;
        state.x25 = state.x85 ^ state.x25;
        // x117 is final after it is XORed with x46. The lines up to x142 combine it with x5, x161,
        // x134 and x112.
        state.x117 = state.x25 & ~state.x117;
        state.x117 = state.x94 ^ state.x117;
        state.x117 = state.x117 ^ state.x46;
        state.x94 = state.x117 | state.x5;
        state.x85 = state.x161 & ~state.x94;
        state.x82 = state.x94 & ~state.x134;
        state.x79 = state.x94 ^ state.x161;
        state.x79 = state.x79 & state.x134;
        state.x59 = state.x161 & state.x94;
        state.x59 = state.x134 & ~state.x59;
        state.x59 = state.x161 ^ state.x59;
        // x94 is x117 OR x5 here, so x160 = x94 AND NOT x5 equals x117 AND NOT x5.
        state.x160 = state.x94 & ~state.x5;
        state.x91 = state.x161 & ~state.x160;
        state.x91 = state.x117 ^ state.x91;
        state.x91 = state.x91 & state.x134;
        state.x99 = state.x161 & ~state.x160;
        state.x85 = state.x160 ^ state.x85;
        state.x85 = state.x134 & ~state.x85;
        state.x160 = state.x161 & ~state.x94;
        state.x130 = state.x161 & state.x117;
        state.x130 = state.x94 ^ state.x130;
        state.x94 = state.x5 & ~state.x117;
        state.x47 = state.x161 & ~state.x117;
        state.x47 = state.x5 ^ state.x47;
        state.x47 = state.x134 & ~state.x47;
        state.x142 = state.x117 & state.x134;
        // x153 = x117 AND x5, so x159 = x5 AND NOT x153 equals x5 AND NOT x117.
        state.x153 = state.x117 & state.x5;
        state.x107 = state.x161 & state.x153;
        state.x107 = state.x134 & ~state.x107;
        state.x159 = state.x5 & ~state.x153;
        state.x76 = state.x134 & ~state.x159;
        state.x76 = state.x130 ^ state.x76;
        state.x76 = state.x112 & ~state.x76;
        state.x160 = state.x159 ^ state.x160;
        state.x160 = state.x134 | state.x160;
        state.x160 = state.x161 ^ state.x160;
        state.x76 = state.x160 ^ state.x76;
        state.x160 = state.x153 ^ state.x161;
        state.x159 = state.x160 & state.x134;
        state.x159 = state.x5 ^ state.x159;
        state.x159 = state.x112 & state.x159;
        state.x82 = state.x160 ^ state.x82;
        state.x99 = state.x153 ^ state.x99;
        state.x163 = state.x99 ^ state.x163;
        state.x99 = state.x161 & ~state.x117;
        state.x79 = state.x99 ^ state.x79;
        state.x79 = state.x112 & ~state.x79;
        state.x79 = state.x59 ^ state.x79;
        state.x59 = state.x161 & state.x117;
        state.x59 = state.x59 & state.x134;
        state.x159 = state.x59 ^ state.x159;
        state.x59 = state.x112 & ~state.x59;
        state.x99 = state.x117 & ~state.x5;
        state.x47 = state.x99 ^ state.x47;
        state.x47 = state.x112 & state.x47;
        state.x47 = state.x163 ^ state.x47;
        state.x99 = state.x161 & state.x99;
        state.x99 = state.x153 ^ state.x99;
        state.x163 = state.x134 | state.x99;
        state.x163 = state.x112 & ~state.x163;
        state.x163 = state.x82 ^ state.x163;
        state.x142 = state.x99 ^ state.x142;
        state.x142 = state.x112 & ~state.x142;
        state.x99 = state.x117 ^ state.x5;
        state.x77 = state.x99 ^ state.x77;
        state.x107 = state.x77 ^ state.x107;
        state.x59 = state.x107 ^ state.x59;
        state.x107 = state.x161 & state.x99;
        state.x107 = state.x153 ^ state.x107;
        state.x91 = state.x107 ^ state.x91;
        state.x91 = state.x91 ^ state.x112;
        state.x99 = state.x161 & ~state.x99;
        state.x99 = state.x94 ^ state.x99;
        state.x85 = state.x99 ^ state.x85;
        state.x142 = state.x85 ^ state.x142;
        // x100 is masked by x25, XORed with x114 and folded into x7. The lines that follow combine
        // x7, x50 and x43.
        state.x100 = state.x100 & state.x25;
        state.x100 = state.x114 ^ state.x100;
        state.x7 = state.x100 ^ state.x7;
        state.x100 = state.x7 & ~state.x43;
        state.x114 = state.x43 | state.x7;
        state.x85 = state.x7 ^ state.x50;
        // (x43 OR x85) XOR x85 reduces to x43 AND NOT x85, with x85 = x7 XOR x50.
        state.x99 = state.x43 | state.x85;
        state.x94 = state.x43 | state.x85;
        state.x94 = state.x85 ^ state.x94;
        state.x107 = state.x85 ^ state.x43;
        state.x100 = state.x85 ^ state.x100;
        state.x85 = state.x50 & ~state.x7;
        state.x153 = state.x85 & ~state.x43;
        state.x153 = state.x85 ^ state.x153;
        state.x77 = state.x7 & ~state.x50;
        state.x82 = state.x77 & ~state.x43;
        // x50 AND NOT (x7 AND x50) equals x50 AND NOT x7. x156 = (x43 OR x130) XOR x130 then
        // reduces to x43 AND NOT x130.
        state.x160 = state.x7 & state.x50;
        state.x130 = state.x50 & ~state.x160;
        state.x145 = state.x43 | state.x130;
        state.x145 = state.x160 ^ state.x145;
        state.x156 = state.x43 | state.x130;
        state.x156 = state.x130 ^ state.x156;
        state.x58 = state.x43 | state.x130;
        state.x58 = state.x7 ^ state.x58;
        state.x101 = state.x160 ^ state.x43;
        state.x167 = state.x160 & ~state.x43;
        state.x162 = state.x50 | state.x7;
        state.x24 = state.x162 & ~state.x43;
        state.x24 = state.x130 ^ state.x24;
        state.x130 = state.x43 | state.x162;
        state.x130 = state.x162 ^ state.x130;
        state.x72 = state.x162 & ~state.x43;
        state.x72 = state.x160 ^ state.x72;
        state.x169 = state.x162 ^ state.x169;
        // x162 is x50 OR x7 here, so x162 AND NOT x50 equals x7 AND NOT x50, the same value as x77
        // above.
        state.x158 = state.x162 & ~state.x50;
        state.x123 = state.x43 | state.x158;
        state.x123 = state.x50 ^ state.x123;
        state.x158 = state.x43 | state.x158;
        state.x158 = state.x77 ^ state.x158;
        state.x99 = state.x162 ^ state.x99;
        state.x77 = state.x7 & ~state.x43;
        state.x77 = state.x162 ^ state.x77;
        state.x162 = state.x7 & ~state.x43;
        state.x162 = state.x85 ^ state.x162;
        state.x157 = state.x25 & state.x157;
        state.x157 = state.x148 ^ state.x157;
        state.x37 = state.x157 ^ state.x37;
        state.x81 = state.x25 & ~state.x81;
        state.x81 = state.x88 ^ state.x81;
        state.x115 = state.x81 ^ state.x115;
        // x115 AND NOT (x115 AND NOT x134) equals x115 AND x134, the same as x157. x85 = (x134 AND
        // NOT x115) OR x115 equals x134 OR x115, the same as x70.
        state.x81 = state.x115 & ~state.x134;
        state.x88 = state.x115 & ~state.x81;
        state.x157 = state.x115 & state.x134;
        state.x148 = state.x134 & ~state.x115;
        state.x85 = state.x148 | state.x115;
        state.x70 = state.x134 | state.x115;
        state.x139 = state.x89 & state.x115;
        // x96 is overwritten only now, after its last read as an input. The result goes through
        // x15 and x57 into x0.
        state.x96 = state.x46 & ~state.x96;
        state.x96 = state.x133 ^ state.x96;
        state.x96 = state.x15 & ~state.x96;
        state.x96 = state.x98 ^ state.x96;
        state.x96 = state.x57 & state.x96;
        state.x96 = state.x68 ^ state.x96;
        state.x0 = state.x96 ^ state.x0;
        state.x71 = state.x0 | state.x71;
        state.x71 = state.x67 ^ state.x71;
        state.x66 = state.x0 | state.x66;
        state.x66 = state.x147 ^ state.x66;
        // x128 is masked by NOT x0 and by x62, and is XORed with x152 and x22. The sum goes into
        // x121.
        state.x128 = state.x128 & ~state.x0;
        state.x128 = state.x152 ^ state.x128;
        state.x128 = state.x128 & state.x62;
        state.x22 = state.x0 | state.x22;
        state.x22 = state.x165 ^ state.x22;
        state.x128 = state.x22 ^ state.x128;
        state.x121 = state.x128 ^ state.x121;
        // x22 = (x10 OR x0) AND x45, XORed with x0. That value is reused in x102 and in the final
        // x133.
        state.x128 = state.x0 & ~state.x10;
        state.x22 = state.x10 | state.x128;
        state.x22 = state.x45 & state.x22;
        state.x22 = state.x0 ^ state.x22;
        state.x102 = state.x22 ^ state.x102;
        state.x102 = state.x51 & state.x102;
        state.x165 = state.x45 & state.x128;
        state.x152 = state.x20 & ~state.x128;
        state.x147 = state.x45 & state.x128;
        state.x147 = state.x128 ^ state.x147;
        state.x118 = state.x118 & ~state.x0;
        state.x118 = state.x164 ^ state.x118;
        state.x118 = state.x62 & ~state.x118;
        // x164 = x0 OR x10 is first narrowed into x128 = x45 AND NOT x164. It is then XORed into
        // x144 before being reused.
        state.x164 = state.x0 | state.x10;
        state.x128 = state.x45 & ~state.x164;
        state.x166 = state.x128 ^ state.x166;
        state.x92 = state.x166 ^ state.x92;
        state.x92 = state.x62 & ~state.x92;
        state.x144 = state.x164 ^ state.x144;
        state.x144 = state.x20 & ~state.x144;
        state.x164 = state.x164 ^ state.x45;
        state.x164 = state.x20 & ~state.x164;
        // x166 = x10 AND NOT x0, so x67 = x10 AND NOT x166 reduces to x10 AND x0.
        state.x166 = state.x10 & ~state.x0;
        state.x67 = state.x10 & ~state.x166;
        state.x86 = state.x67 ^ state.x86;
        state.x96 = state.x45 & state.x166;
        state.x166 = state.x166 ^ state.x45;
        state.x68 = state.x166 & ~state.x20;
        state.x68 = state.x51 & ~state.x68;
        state.x152 = state.x166 ^ state.x152;
        state.x166 = state.x166 & ~state.x20;
        state.x166 = state.x128 ^ state.x166;
        state.x166 = state.x51 & state.x166;
        // (x45 AND x0) XOR x0 reduces to x0 AND NOT x45, which replaces x57 after its earlier
        // reads.
        state.x57 = state.x45 & state.x0;
        state.x57 = state.x0 ^ state.x57;
        // x98 = x0 XOR x10. The final x133 is ((x98 XOR x45) AND x20) XOR x22, where x22 still
        // holds the value set in the x0 block.
        state.x98 = state.x0 ^ state.x10;
        state.x133 = state.x98 ^ state.x45;
        state.x133 = state.x133 & state.x20;
        state.x133 = state.x22 ^ state.x133;
    }
}
