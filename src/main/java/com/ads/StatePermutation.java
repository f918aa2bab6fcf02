/*
 * Runs one fixed Boolean circuit over the fields of a CipherState handed in at construction,
 * rewriting them in place through a single straight-line sequence of AND, OR, XOR and AND-NOT
 * assignments. permute is the only entry point, and its byte arrays take no part, so every input
 * is a field value present on entry and every result is a field value left on return. Many fields
 * act as scratch registers that are overwritten several times within the sequence, while others
 * absorb a freshly computed value by XOR with their old content. Both the order of the statements
 * and whatever earlier calls left in the state therefore decide the outcome.
 */
package com.ads;

/**
 * Holds nothing but the CipherState reference, so two instances built on the same CipherState
 * rewrite the same fields and their calls compound.
 */
final class StatePermutation implements BlockTransform {
    /**
     * The reference never changes after construction, but the object behind it is mutated on every
     * permute call; code sharing this CipherState sees the rewritten fields once a call has run.
     */
    private final CipherState state;

    /**
     * Keeps the caller's object itself, not a copy of its fields, since assigning a reference in
     * Java shares the object. A null argument is accepted here and only surfaces as a
     * NullPointerException at the first field access inside permute.
     */
    StatePermutation(CipherState state) {
        this.state = state;
    }

    // One bitsliced mixing round over the shared state; neither buffer is read or written here.
    @Override
    public final void permute(byte[] src, byte[] dst) {
        // Because &, |, ^ and ~ work on each bit position separately, every bit of the fields
        // passes through the same circuit independently of its neighbours, and with no branches or
        // indexing the same operations run for any values. These first two steps fold x120 and x31
        // into x160: with bits x120=1100, x160=1010 and x31=0110 the first gives 0110 and the
        // second 0000.
        this.state.x160 = this.state.x120 ^ this.state.x160;
        this.state.x160 = this.state.x160 ^ this.state.x31;
        // x148 takes the new x160 by XOR, so its previous content still counts; x160 is
        // overwritten a few steps below, so this read has to come first.
        this.state.x148 = this.state.x160 ^ this.state.x148;
        // x121 must read x150 at this point, because the step after next replaces x150 with x4 ^
        // x55.
        this.state.x121 = this.state.x31 & this.state.x121;
        this.state.x121 = this.state.x150 ^ this.state.x121;
        this.state.x150 = this.state.x4 ^ this.state.x55;
        // x160 now holds x4 ^ x55 ^ x13; its earlier value was already consumed by x148, which is
        // what lets it be replaced here.
        this.state.x160 = this.state.x150 ^ this.state.x13;
        // OR-ing and then XOR-ing with x150 leaves x13 & ~x150: with x13=1100 and x150=1010 the OR
        // is 1110, and XOR with 1010 gives 0100, the same as 1100 & 0101. The result is folded
        // into x73.
        this.state.x120 = this.state.x13 | this.state.x150;
        this.state.x120 = this.state.x150 ^ this.state.x120;
        this.state.x73 = this.state.x120 ^ this.state.x73;
        // x120 was consumed by x73 just above, so the OR is rebuilt from scratch, cleared wherever
        // x63 is set, mixed with x155 and folded into x145.
        this.state.x120 = this.state.x13 | this.state.x150;
        this.state.x120 = this.state.x120 & ~this.state.x63;
        this.state.x120 = this.state.x155 ^ this.state.x120;
        this.state.x145 = this.state.x120 ^ this.state.x145;
        // A third value is built in the same scratch x120 and finally XORed with x73; this reads
        // the x73 produced by the fold above, which is why x73 can only be reused once this chain
        // ends.
        this.state.x120 = this.state.x4 & ~this.state.x13;
        this.state.x120 = this.state.x55 ^ this.state.x120;
        this.state.x120 = this.state.x63 | this.state.x120;
        this.state.x120 = this.state.x138 ^ this.state.x120;
        this.state.x120 = this.state.x40 | this.state.x120;
        this.state.x120 = this.state.x73 ^ this.state.x120;
        // x73 is now free and becomes ((x4 ^ x42) & x31) ^ x147; x147 has not yet been assigned in
        // this method, so the value it had on entry is used.
        this.state.x73 = this.state.x4 ^ this.state.x42;
        this.state.x73 = this.state.x73 & this.state.x31;
        this.state.x73 = this.state.x147 ^ this.state.x73;
        // The AND-NOT keeps x63 only where the intermediate is 0; mixed with the x121 built above,
        // the result goes into x99 and then, through the new x99, into x30.
        this.state.x73 = this.state.x63 & ~this.state.x73;
        this.state.x73 = this.state.x121 ^ this.state.x73;
        this.state.x99 = this.state.x73 ^ this.state.x99;
        this.state.x30 = this.state.x99 ^ this.state.x30;
        // With x30 refreshed, x99 and x73 are reused as two masks against x16: x30 & ~x16 and x16
        // | x30. x16 is only read in this method, so every relation against it refers to the same
        // value.
        this.state.x99 = this.state.x30 & ~this.state.x16;
        this.state.x73 = this.state.x16 | this.state.x30;
        // x147 = x55 & x4 seeds a family of values: x138 masks it by x63 and ~x40, x135 folds it
        // into x70, and later steps read x147 again before it is replaced.
        this.state.x147 = this.state.x55 & this.state.x4;
        this.state.x138 = this.state.x147 & this.state.x63;
        this.state.x138 = this.state.x141 ^ this.state.x138;
        this.state.x138 = this.state.x138 & ~this.state.x40;
        this.state.x135 = this.state.x147 ^ this.state.x135;
        this.state.x70 = this.state.x135 ^ this.state.x70;
        this.state.x70 = this.state.x40 | this.state.x70;
        // x135 is reassigned after its fold into x70. x150 still holds x4 ^ x55 here, so the XOR
        // yields (x4 & x55 & ~x13) ^ x4 ^ x55.
        this.state.x135 = this.state.x147 & ~this.state.x13;
        this.state.x135 = this.state.x150 ^ this.state.x135;
        this.state.x135 = this.state.x63 | this.state.x135;
        this.state.x135 = this.state.x160 ^ this.state.x135;
        // The x135 value passes through x85 into x58; x72 is read in that fold before the second
        // mask overwrites it, and the refreshed x58 is then read straight away as x16 & ~x58 and
        // x30 & ~x58.
        this.state.x85 = this.state.x135 ^ this.state.x85;
        this.state.x85 = this.state.x85 | this.state.x34;
        this.state.x85 = this.state.x72 ^ this.state.x85;
        this.state.x58 = this.state.x85 ^ this.state.x58;
        this.state.x85 = this.state.x16 & ~this.state.x58;
        this.state.x72 = this.state.x30 & ~this.state.x58;
        // x91 is read into x135 before the next step overwrites it, so swapping these two steps
        // would change x135.
        this.state.x135 = this.state.x13 | this.state.x147;
        this.state.x135 = this.state.x91 ^ this.state.x135;
        // AND-NOT followed by XOR with the same x147 gives x147 & x13: with x147=1110 and
        // x13=1010, x147 & ~x13 is 0100, and 1110 ^ 0100 is 1010.
        this.state.x91 = this.state.x147 & ~this.state.x13;
        this.state.x91 = this.state.x147 ^ this.state.x91;
        // x150 is free again, since its x4 ^ x55 value was last read above; it becomes (x91 &
        // ~x63) ^ x89 with x89 still at its entry value, then feeds x138 and, through x120, x60.
        this.state.x150 = this.state.x91 & ~this.state.x63;
        this.state.x150 = this.state.x89 ^ this.state.x150;
        this.state.x138 = this.state.x150 ^ this.state.x138;
        this.state.x138 = this.state.x138 | this.state.x34;
        this.state.x138 = this.state.x120 ^ this.state.x138;
        // x60 absorbs the result by XOR; the block that follows builds masks of the new x60
        // against x6, x18 and x44.
        this.state.x60 = this.state.x138 ^ this.state.x60;
        // x138 and x120 split x60 by x18: x138 keeps bits set in both, while x120 becomes x60 ^
        // (x18 & ~x60 & x44), which only turns on bits where x18 and x44 are set and x60 is clear.
        this.state.x138 = this.state.x18 & this.state.x60;
        this.state.x120 = this.state.x18 & ~this.state.x60;
        this.state.x120 = this.state.x120 & this.state.x44;
        this.state.x120 = this.state.x60 ^ this.state.x120;
        this.state.x111 = this.state.x60 ^ this.state.x111;
        // x89 and the next x150 both receive x18 & x60 & ~x6; x89 keeps it, and x150 goes on to
        // x60 ^ that, which equals x60 & (~x18 | x6). With x60=1111, x18=1100 and x6=1010: x60 &
        // ~x6 is 0101, AND x18 gives 0100, and 1111 ^ 0100 is 1011.
        this.state.x150 = this.state.x60 & ~this.state.x6;
        this.state.x89 = this.state.x18 & this.state.x150;
        this.state.x150 = this.state.x18 & this.state.x150;
        this.state.x150 = this.state.x60 ^ this.state.x150;
        // x161 is folded with the intermediate before x150 is cleared by x44 and XORed back with
        // x60, so x161 and x150 see different stages of one chain.
        this.state.x161 = this.state.x150 ^ this.state.x161;
        this.state.x150 = this.state.x150 & ~this.state.x44;
        this.state.x150 = this.state.x60 ^ this.state.x150;
        // x141 = x6 & ~x60 feeds two values: x155 becomes x141 ^ (x18 & x141), i.e. x141 & ~x18,
        // then cleared by x44, and x141 becomes (x44 & ~(x18 & x141)) ^ x111, using the x111
        // updated by x60 above.
        this.state.x141 = this.state.x6 & ~this.state.x60;
        this.state.x155 = this.state.x18 & this.state.x141;
        this.state.x155 = this.state.x141 ^ this.state.x155;
        this.state.x155 = this.state.x155 & ~this.state.x44;
        this.state.x141 = this.state.x18 & this.state.x141;
        this.state.x141 = this.state.x44 & ~this.state.x141;
        this.state.x141 = this.state.x111 ^ this.state.x141;
        // x111 is overwritten only after the fold into x141 has read it; from here it holds x6 |
        // x60, and x106 and x138 are taken from it.
        this.state.x111 = this.state.x6 | this.state.x60;
        this.state.x106 = this.state.x18 & ~this.state.x111;
        this.state.x138 = this.state.x111 ^ this.state.x138;
        this.state.x138 = this.state.x44 & ~this.state.x138;
        // With x111 = x6 | x60, x111 & ~x60 reduces to x6 & ~x60; x132 then becomes x111 ^ (x18 &
        // ~that).
        this.state.x132 = this.state.x111 & ~this.state.x60;
        this.state.x132 = this.state.x18 & ~this.state.x132;
        this.state.x132 = this.state.x111 ^ this.state.x132;
        // x111 is reassigned a third time, now to x6 & x60; x97, x108 and x92 below all read this
        // version.
        this.state.x111 = this.state.x6 & this.state.x60;
        this.state.x97 = this.state.x111 ^ this.state.x18;
        this.state.x97 = this.state.x44 | this.state.x97;
        // With x111 = x6 & x60, x60 & ~x111 is x60 & ~x6: for x60=1100 and x6=1010 that is 0100.
        // x66 takes x110 & x44 before x110 is ORed with x44.
        this.state.x108 = this.state.x60 & ~this.state.x111;
        this.state.x110 = this.state.x18 & ~this.state.x108;
        this.state.x66 = this.state.x110 & this.state.x44;
        this.state.x110 = this.state.x44 | this.state.x110;
        // x110 and x92 both read the entry value of x159, and only afterwards is x159 reassigned
        // to x6 ^ x60, so these reads must stay above that step.
        this.state.x110 = this.state.x159 ^ this.state.x110;
        this.state.x108 = this.state.x18 & ~this.state.x108;
        this.state.x108 = this.state.x111 ^ this.state.x108;
        this.state.x97 = this.state.x108 ^ this.state.x97;
        this.state.x92 = this.state.x111 ^ this.state.x92;
        this.state.x92 = this.state.x44 & this.state.x92;
        this.state.x92 = this.state.x159 ^ this.state.x92;
        this.state.x159 = this.state.x6 ^ this.state.x60;
        // x136 becomes x111 ^ (x18 & ~(x6 ^ x60)) and is folded into x138; x159 then takes x18 by
        // XOR, giving x6 ^ x60 ^ x18, which x66 absorbs.
        this.state.x136 = this.state.x18 & ~this.state.x159;
        this.state.x136 = this.state.x111 ^ this.state.x136;
        this.state.x138 = this.state.x136 ^ this.state.x138;
        this.state.x159 = this.state.x159 ^ this.state.x18;
        this.state.x66 = this.state.x159 ^ this.state.x66;
        // This chain starts from x91 (x147 & x13), ORs in x40, mixes x109 at its entry value,
        // clears bits where x34 is set and passes through x145 into x26.
        this.state.x157 = this.state.x91 ^ this.state.x157;
        this.state.x157 = this.state.x40 | this.state.x157;
        this.state.x157 = this.state.x109 ^ this.state.x157;
        this.state.x157 = this.state.x157 & ~this.state.x34;
        this.state.x157 = this.state.x145 ^ this.state.x157;
        this.state.x26 = this.state.x157 ^ this.state.x26;
        // x147 still holds x55 & x4, so x55 & ~x147 is x55 & ~x4; after OR with x13 and XOR with
        // x154 it masks x63 for the next value and is itself masked by ~x63.
        this.state.x147 = this.state.x55 & ~this.state.x147;
        this.state.x147 = this.state.x13 | this.state.x147;
        this.state.x147 = this.state.x154 ^ this.state.x147;
        // x154 is overwritten only after being read into x147; it becomes x160 ^ (x63 & ~x147) and
        // is folded into x64, while x147 is combined with x135 into x70.
        this.state.x154 = this.state.x63 & ~this.state.x147;
        this.state.x154 = this.state.x160 ^ this.state.x154;
        this.state.x64 = this.state.x154 ^ this.state.x64;
        this.state.x147 = this.state.x147 & ~this.state.x63;
        this.state.x147 = this.state.x135 ^ this.state.x147;
        this.state.x70 = this.state.x147 ^ this.state.x70;
        this.state.x70 = this.state.x70 & ~this.state.x34;
        this.state.x70 = this.state.x64 ^ this.state.x70;
        // x20 absorbs the result, and the masks below compare it with x10: x64, x154 and x157 each
        // receive x20 & x10, x70 and x145 receive x20 & ~x10, and x147 and x135 both receive x64 &
        // ~x51. These copies start equal and are changed differently later.
        this.state.x20 = this.state.x70 ^ this.state.x20;
        this.state.x70 = this.state.x20 & ~this.state.x10;
        this.state.x64 = this.state.x20 & this.state.x10;
        this.state.x147 = this.state.x64 & ~this.state.x51;
        this.state.x135 = this.state.x64 & ~this.state.x51;
        this.state.x154 = this.state.x20 & this.state.x10;
        // x10 ^ (x20 & ~x10) equals x10 | x20 because the two operands share no set bits: with
        // x20=1100 and x10=1010 the AND-NOT gives 0100 and the XOR 1110.
        this.state.x160 = this.state.x20 & ~this.state.x10;
        this.state.x160 = this.state.x10 ^ this.state.x160;
        this.state.x157 = this.state.x20 & this.state.x10;
        this.state.x145 = this.state.x20 & ~this.state.x10;
        // x109 holds x11 & ~x4 here; x11 is updated only much further down, so this is its entry
        // value, and the same x109 is read again for x67 before x109 is reassigned.
        this.state.x109 = this.state.x11 & ~this.state.x4;
        this.state.x126 = this.state.x109 ^ this.state.x126;
        this.state.x126 = this.state.x126 & ~this.state.x63;
        // x126 is combined with the x121 built near the top, then folded into x151 and x2; the
        // refreshed x2 drives the next block.
        this.state.x126 = this.state.x121 ^ this.state.x126;
        this.state.x151 = this.state.x126 ^ this.state.x151;
        this.state.x2 = this.state.x151 ^ this.state.x2;
        // x89, x132 and x155 are each ORed with x2 and XORed with a partner (x120, x108 or x97):
        // wherever x2 has a bit set the result is the complement of the partner, elsewhere it is
        // the XOR of both.
        this.state.x89 = this.state.x2 | this.state.x89;
        this.state.x89 = this.state.x120 ^ this.state.x89;
        this.state.x132 = this.state.x2 | this.state.x132;
        this.state.x132 = this.state.x108 ^ this.state.x132;
        this.state.x155 = this.state.x2 | this.state.x155;
        this.state.x155 = this.state.x97 ^ this.state.x155;
        // x143 absorbs x2 here and is read again much later, once x62 has been set.
        this.state.x143 = this.state.x2 ^ this.state.x143;
        // x97 = x0 | x2 and x108 = x97 & ~x2, which is x0 & ~x2; x120 then becomes x0 ^ (x54 &
        // ~(x0 & ~x2)).
        this.state.x97 = this.state.x0 | this.state.x2;
        this.state.x108 = this.state.x97 & ~this.state.x2;
        this.state.x120 = this.state.x54 & ~this.state.x108;
        this.state.x120 = this.state.x0 ^ this.state.x120;
        // x97 ^ (x54 & ~x97) is x97 | x54, i.e. x0 | x2 | x54, because the XOR only adds bits
        // absent from x97.
        this.state.x151 = this.state.x54 & ~this.state.x97;
        this.state.x151 = this.state.x97 ^ this.state.x151;
        this.state.x126 = this.state.x54 & ~this.state.x97;
        // x121 = x0 & x2 is the base for three copies of x54 & x121: x91 XORs it with x0, x159
        // keeps it, and x136 XORs it with x2, giving x2 & ~(x54 & x0).
        this.state.x121 = this.state.x0 & this.state.x2;
        this.state.x91 = this.state.x54 & this.state.x121;
        this.state.x91 = this.state.x0 ^ this.state.x91;
        this.state.x159 = this.state.x54 & this.state.x121;
        this.state.x136 = this.state.x54 & this.state.x121;
        this.state.x136 = this.state.x2 ^ this.state.x136;
        // x81 = x0 & ~x2 seeds five values that start as x54 & x81 (x119, x87, x96, x163 and
        // finally x81 itself); x126 and x77 read the unmasked x81, so x81 has to be overwritten
        // last.
        this.state.x81 = this.state.x0 & ~this.state.x2;
        this.state.x126 = this.state.x81 ^ this.state.x126;
        this.state.x119 = this.state.x54 & this.state.x81;
        this.state.x77 = this.state.x81 ^ this.state.x54;
        this.state.x87 = this.state.x54 & this.state.x81;
        this.state.x87 = this.state.x2 ^ this.state.x87;
        this.state.x96 = this.state.x54 & this.state.x81;
        this.state.x163 = this.state.x54 & this.state.x81;
        this.state.x163 = this.state.x121 ^ this.state.x163;
        this.state.x81 = this.state.x54 & this.state.x81;
        // x111 holds x6 & x60 here; it is cleared by x2 and combined with x106, whose x18 & ~(x6 |
        // x60) value is read just before x106 is reassigned.
        this.state.x111 = this.state.x111 & ~this.state.x2;
        this.state.x111 = this.state.x106 ^ this.state.x111;
        // x106 is reused for (x54 & x2) ^ x121; x164 = x2 & ~x0 is folded into x119 before being
        // masked by x54, so x119 gets the unmasked version.
        this.state.x106 = this.state.x54 & this.state.x2;
        this.state.x106 = this.state.x121 ^ this.state.x106;
        this.state.x164 = this.state.x2 & ~this.state.x0;
        this.state.x119 = this.state.x164 ^ this.state.x119;
        this.state.x164 = this.state.x54 & this.state.x164;
        // x138, x161, x110 and x150 are each combined with x2 by OR or AND-NOT and then XORed with
        // a second value (x141, x92, x66 or x83), so x2 decides per bit which of the two
        // contributes.
        this.state.x138 = this.state.x2 | this.state.x138;
        this.state.x138 = this.state.x141 ^ this.state.x138;
        this.state.x141 = this.state.x54 & this.state.x2;
        this.state.x141 = this.state.x0 ^ this.state.x141;
        this.state.x161 = this.state.x161 & ~this.state.x2;
        this.state.x161 = this.state.x92 ^ this.state.x161;
        this.state.x110 = this.state.x110 & ~this.state.x2;
        this.state.x110 = this.state.x66 ^ this.state.x110;
        // x66 is first x0 ^ x2; x92, x164 and x96 read that form before x66 itself becomes x0 ^
        // (x54 & ~(x0 ^ x2)).
        this.state.x66 = this.state.x0 ^ this.state.x2;
        this.state.x92 = this.state.x54 & ~this.state.x66;
        this.state.x164 = this.state.x66 ^ this.state.x164;
        this.state.x96 = this.state.x66 ^ this.state.x96;
        this.state.x66 = this.state.x54 & ~this.state.x66;
        this.state.x66 = this.state.x0 ^ this.state.x66;
        this.state.x150 = this.state.x150 & ~this.state.x2;
        this.state.x150 = this.state.x83 ^ this.state.x150;
        // x67 takes the x11 & ~x4 value in x109; the chain through x122 and x95 is cleared by x43
        // and ends in x14.
        this.state.x67 = this.state.x109 ^ this.state.x67;
        this.state.x122 = this.state.x67 ^ this.state.x122;
        this.state.x95 = this.state.x122 ^ this.state.x95;
        this.state.x95 = this.state.x43 & ~this.state.x95;
        this.state.x95 = this.state.x27 ^ this.state.x95;
        this.state.x14 = this.state.x95 ^ this.state.x14;
        // x95 and x27 both start as x51 & ~x14, and x122 and x67 both as x14 | x51; each pair is
        // changed separately once x12 is known.
        this.state.x95 = this.state.x51 & ~this.state.x14;
        this.state.x27 = this.state.x51 & ~this.state.x14;
        this.state.x122 = this.state.x14 | this.state.x51;
        this.state.x67 = this.state.x14 | this.state.x51;
        // x109 is rebuilt as (x42 | x4) ^ x4, which is x42 & ~x4; x42 is updated only near the
        // end, so this reads its entry value.
        this.state.x109 = this.state.x42 | this.state.x4;
        this.state.x109 = this.state.x4 ^ this.state.x109;
        this.state.x109 = this.state.x109 & this.state.x31;
        this.state.x109 = this.state.x156 ^ this.state.x109;
        this.state.x90 = this.state.x109 ^ this.state.x90;
        this.state.x90 = this.state.x43 & ~this.state.x90;
        // The x148 read here is the one that took the new x160 at the top.
        this.state.x90 = this.state.x148 ^ this.state.x90;
        this.state.x23 = this.state.x90 ^ this.state.x23;
        // x104 is cleared by x12 before x12 is updated below, so this uses the entry x12; the
        // chain through x80 ends by XOR into x3.
        this.state.x104 = this.state.x104 & ~this.state.x12;
        this.state.x104 = this.state.x139 ^ this.state.x104;
        this.state.x80 = this.state.x104 ^ this.state.x80;
        this.state.x80 = this.state.x56 | this.state.x80;
        this.state.x80 = this.state.x124 ^ this.state.x80;
        this.state.x3 = this.state.x80 ^ this.state.x3;
        // These steps have the form (x3 & a) ^ b or (x3 & ~a) ^ b: where an x3 bit is 0 the result
        // is b, and where it is 1 it is a ^ b or ~a ^ b. With x3=1100, a=1010 and b=0110, x3 & a
        // is 1000 and the XOR gives 1110.
        this.state.x68 = this.state.x3 & this.state.x68;
        this.state.x68 = this.state.x8 ^ this.state.x68;
        // x68 and x74 are ORed with x61 and x125 and x107 are cleared by it, so x61 forces those
        // bits to 1 in the first pair and to 0 in the second.
        this.state.x68 = this.state.x68 | this.state.x61;
        // x8 and x75 both start from x3 & x75 with x75 still at its entry value; they then take
        // different partners and are both ORed with x130.
        this.state.x8 = this.state.x3 & this.state.x75;
        this.state.x8 = this.state.x65 ^ this.state.x8;
        this.state.x8 = this.state.x130 | this.state.x8;
        this.state.x140 = this.state.x3 & this.state.x140;
        this.state.x140 = this.state.x94 ^ this.state.x140;
        this.state.x78 = this.state.x3 & ~this.state.x78;
        this.state.x78 = this.state.x128 ^ this.state.x78;
        this.state.x74 = this.state.x3 & this.state.x74;
        this.state.x74 = this.state.x76 ^ this.state.x74;
        this.state.x74 = this.state.x74 | this.state.x61;
        // x76 is read into x74 before it is overwritten with (x3 & ~x118) ^ x79, which x8 then
        // absorbs.
        this.state.x76 = this.state.x3 & ~this.state.x118;
        this.state.x76 = this.state.x79 ^ this.state.x76;
        this.state.x8 = this.state.x76 ^ this.state.x8;
        this.state.x75 = this.state.x3 & this.state.x75;
        this.state.x75 = this.state.x144 ^ this.state.x75;
        this.state.x75 = this.state.x130 | this.state.x75;
        this.state.x125 = this.state.x3 & this.state.x125;
        this.state.x125 = this.state.x71 ^ this.state.x125;
        this.state.x125 = this.state.x125 & ~this.state.x61;
        this.state.x84 = this.state.x3 & ~this.state.x84;
        this.state.x84 = this.state.x69 ^ this.state.x84;
        // x45 absorbs x68 ^ x84; the block after it builds values from x45, x10, x20, x51 and x0
        // that are combined later under x62.
        this.state.x68 = this.state.x84 ^ this.state.x68;
        this.state.x45 = this.state.x68 ^ this.state.x45;
        // x68 = x10 & x45, so x10 & ~x68 reduces to x10 & ~x45, and x84 becomes x68 ^ (x20 & ~(x10
        // & ~x45)).
        this.state.x68 = this.state.x10 & this.state.x45;
        this.state.x157 = this.state.x68 ^ this.state.x157;
        this.state.x157 = this.state.x51 | this.state.x157;
        this.state.x84 = this.state.x10 & ~this.state.x68;
        this.state.x84 = this.state.x20 & ~this.state.x84;
        this.state.x84 = this.state.x68 ^ this.state.x84;
        this.state.x69 = this.state.x20 & this.state.x68;
        this.state.x71 = this.state.x20 & this.state.x45;
        // x144 reads x71 = x20 & x45 before x71 is ORed with x51.
        this.state.x144 = this.state.x71 & ~this.state.x51;
        this.state.x144 = this.state.x160 ^ this.state.x144;
        this.state.x71 = this.state.x51 | this.state.x71;
        // x76 = (x10 & ~x45) ^ x20 is combined with the copy of x64 & ~x51 held in x135 and then
        // cleared by x0.
        this.state.x76 = this.state.x10 & ~this.state.x45;
        this.state.x76 = this.state.x76 ^ this.state.x20;
        this.state.x135 = this.state.x76 ^ this.state.x135;
        this.state.x135 = this.state.x135 & ~this.state.x0;
        // x79 = x45 & ~x10 feeds x128 and x154, then x144 as x79 & ~x0, and only then is ORed with
        // x51, so the order of these reads fixes which version each one sees.
        this.state.x79 = this.state.x45 & ~this.state.x10;
        this.state.x128 = this.state.x20 & this.state.x79;
        this.state.x128 = this.state.x68 ^ this.state.x128;
        this.state.x128 = this.state.x51 | this.state.x128;
        this.state.x128 = this.state.x84 ^ this.state.x128;
        this.state.x154 = this.state.x79 ^ this.state.x154;
        // x84 takes x154 & ~x51 before x154 becomes x51 & ~x154, so the two results split x154
        // between bits where x51 is clear and where it is set.
        this.state.x84 = this.state.x154 & ~this.state.x51;
        this.state.x84 = this.state.x70 ^ this.state.x84;
        this.state.x84 = this.state.x84 & ~this.state.x0;
        this.state.x84 = this.state.x144 ^ this.state.x84;
        this.state.x154 = this.state.x51 & ~this.state.x154;
        this.state.x154 = this.state.x70 ^ this.state.x154;
        this.state.x154 = this.state.x0 | this.state.x154;
        this.state.x144 = this.state.x79 & ~this.state.x0;
        this.state.x79 = this.state.x79 | this.state.x51;
        // x68 is reused as x45 | x10; x94 first takes x68 ^ x20, consumed by x157, and then x68 &
        // ~x10, which is x45 & ~x10.
        this.state.x68 = this.state.x45 | this.state.x10;
        this.state.x94 = this.state.x68 ^ this.state.x20;
        this.state.x157 = this.state.x94 ^ this.state.x157;
        this.state.x94 = this.state.x68 & ~this.state.x10;
        this.state.x145 = this.state.x94 ^ this.state.x145;
        // x65 reads the modified x145 before x145 is ORed with x51, and x64 here still holds x20 &
        // x10.
        this.state.x65 = this.state.x145 | this.state.x51;
        this.state.x65 = this.state.x64 ^ this.state.x65;
        this.state.x65 = this.state.x65 & ~this.state.x0;
        this.state.x145 = this.state.x145 | this.state.x51;
        this.state.x145 = this.state.x76 ^ this.state.x145;
        this.state.x154 = this.state.x145 ^ this.state.x154;
        // x20 & ~x68 XOR x68 is x68 | x20 since the operands share no bits, i.e. x45 | x10 | x20.
        this.state.x145 = this.state.x20 & ~this.state.x68;
        this.state.x145 = this.state.x68 ^ this.state.x145;
        this.state.x145 = this.state.x51 & ~this.state.x145;
        this.state.x145 = this.state.x160 ^ this.state.x145;
        this.state.x144 = this.state.x145 ^ this.state.x144;
        // x145 now holds x45 ^ x10 and is read by four folds (x160, x71, x147 and x69), so it must
        // stay unchanged until the last of them.
        this.state.x145 = this.state.x45 ^ this.state.x10;
        this.state.x160 = this.state.x20 & this.state.x145;
        this.state.x160 = this.state.x94 ^ this.state.x160;
        this.state.x79 = this.state.x160 ^ this.state.x79;
        this.state.x79 = this.state.x79 & ~this.state.x0;
        this.state.x79 = this.state.x128 ^ this.state.x79;
        this.state.x71 = this.state.x145 ^ this.state.x71;
        this.state.x135 = this.state.x71 ^ this.state.x135;
        this.state.x147 = this.state.x145 ^ this.state.x147;
        this.state.x147 = this.state.x0 | this.state.x147;
        this.state.x147 = this.state.x157 ^ this.state.x147;
        this.state.x69 = this.state.x145 ^ this.state.x69;
        this.state.x69 = this.state.x51 & this.state.x69;
        this.state.x69 = this.state.x70 ^ this.state.x69;
        this.state.x65 = this.state.x69 ^ this.state.x65;
        // x115, x118 and x107 follow the same x3-gated form from their entry values; x118 is then
        // ORed with x130 and x107 cleared by x61.
        this.state.x115 = this.state.x3 & this.state.x115;
        this.state.x115 = this.state.x131 ^ this.state.x115;
        this.state.x75 = this.state.x115 ^ this.state.x75;
        this.state.x118 = this.state.x3 & ~this.state.x118;
        this.state.x118 = this.state.x133 ^ this.state.x118;
        this.state.x118 = this.state.x118 | this.state.x130;
        this.state.x107 = this.state.x3 & ~this.state.x107;
        this.state.x107 = this.state.x114 ^ this.state.x107;
        this.state.x107 = this.state.x107 & ~this.state.x61;
        this.state.x107 = this.state.x78 ^ this.state.x107;
        // x48 absorbs x107; the next four pairs each select a value from the x2 and x60 blocks by
        // x48 and fold it into x35, x43, x50 and x55 in turn.
        this.state.x48 = this.state.x107 ^ this.state.x48;
        this.state.x111 = this.state.x48 & ~this.state.x111;
        this.state.x111 = this.state.x110 ^ this.state.x111;
        this.state.x35 = this.state.x111 ^ this.state.x35;
        this.state.x89 = this.state.x89 & this.state.x48;
        this.state.x89 = this.state.x150 ^ this.state.x89;
        this.state.x43 = this.state.x89 ^ this.state.x43;
        this.state.x132 = this.state.x48 & ~this.state.x132;
        this.state.x132 = this.state.x138 ^ this.state.x132;
        this.state.x50 = this.state.x132 ^ this.state.x50;
        this.state.x161 = this.state.x48 & ~this.state.x161;
        this.state.x161 = this.state.x155 ^ this.state.x161;
        this.state.x55 = this.state.x161 ^ this.state.x55;
        // x117 = (x3 & ~x117) ^ x142 is merged into x118, then masked by x59 and combined with x75
        // before folding into x62.
        this.state.x117 = this.state.x3 & ~this.state.x117;
        this.state.x117 = this.state.x142 ^ this.state.x117;
        this.state.x118 = this.state.x117 ^ this.state.x118;
        this.state.x117 = this.state.x59 & this.state.x118;
        this.state.x117 = this.state.x75 ^ this.state.x117;
        this.state.x62 = this.state.x117 ^ this.state.x62;
        // From here x62 gates most values: (a & ~x62) ^ b is a ^ b where x62 is 0 and b where it
        // is 1, while (x62 | a) ^ b is ~b where x62 is 1 and a ^ b elsewhere; several results are
        // then masked by x6 and ORed with x32.
        this.state.x117 = this.state.x163 & ~this.state.x62;
        this.state.x117 = this.state.x66 ^ this.state.x117;
        this.state.x117 = this.state.x6 & ~this.state.x117;
        this.state.x66 = this.state.x120 & ~this.state.x62;
        this.state.x66 = this.state.x136 ^ this.state.x66;
        this.state.x97 = this.state.x97 & ~this.state.x62;
        this.state.x97 = this.state.x91 ^ this.state.x97;
        this.state.x97 = this.state.x6 & ~this.state.x97;
        this.state.x87 = this.state.x87 & ~this.state.x62;
        this.state.x87 = this.state.x120 ^ this.state.x87;
        this.state.x91 = this.state.x62 & ~this.state.x119;
        this.state.x91 = this.state.x121 ^ this.state.x91;
        this.state.x151 = this.state.x151 & ~this.state.x62;
        this.state.x151 = this.state.x2 ^ this.state.x151;
        this.state.x97 = this.state.x151 ^ this.state.x97;
        this.state.x97 = this.state.x32 | this.state.x97;
        this.state.x151 = this.state.x120 & ~this.state.x62;
        this.state.x151 = this.state.x163 ^ this.state.x151;
        this.state.x151 = this.state.x6 & this.state.x151;
        this.state.x141 = this.state.x62 | this.state.x141;
        this.state.x141 = this.state.x77 ^ this.state.x141;
        this.state.x151 = this.state.x141 ^ this.state.x151;
        this.state.x97 = this.state.x151 ^ this.state.x97;
        // x5 absorbs x97 after x151 and x97 have each been gated by x62 and x6; x5 later masks the
        // x33 and x46 combinations.
        this.state.x5 = this.state.x97 ^ this.state.x5;
        // x34 absorbs the result, and the masks below are x65 = x34 | x55, x97 = x77 = x34 & ~x55,
        // x141 = x142 = x55 & ~x34, x151 = x55 & x34 and x136 = x34 ^ x55. For x34=1100 and
        // x55=1010 these give 1110, 0100, 0010, 1000 and 0110.
        this.state.x65 = this.state.x65 & ~this.state.x62;
        this.state.x65 = this.state.x154 ^ this.state.x65;
        this.state.x34 = this.state.x65 ^ this.state.x34;
        this.state.x65 = this.state.x34 | this.state.x55;
        this.state.x97 = this.state.x65 & ~this.state.x55;
        this.state.x151 = this.state.x55 & this.state.x34;
        this.state.x141 = this.state.x55 & ~this.state.x151;
        this.state.x77 = this.state.x34 & ~this.state.x55;
        this.state.x136 = this.state.x34 ^ this.state.x55;
        this.state.x142 = this.state.x55 & ~this.state.x34;
        // x96 is gated by x62 and XORed with x108, which here holds x0 & ~x2; x108 is then reused
        // for a value masked by x6 and combined with x87.
        this.state.x96 = this.state.x96 & ~this.state.x62;
        this.state.x96 = this.state.x108 ^ this.state.x96;
        this.state.x108 = this.state.x62 | this.state.x164;
        this.state.x108 = this.state.x126 ^ this.state.x108;
        this.state.x108 = this.state.x6 & ~this.state.x108;
        this.state.x108 = this.state.x87 ^ this.state.x108;
        // x84 is gated by x62, combined with x135 and XORed with x130; x135 is then reused and
        // finally folded into x11.
        this.state.x84 = this.state.x62 | this.state.x84;
        this.state.x84 = this.state.x135 ^ this.state.x84;
        this.state.x84 = this.state.x84 ^ this.state.x130;
        this.state.x135 = this.state.x62 & ~this.state.x0;
        this.state.x135 = this.state.x163 ^ this.state.x135;
        this.state.x135 = this.state.x6 & this.state.x135;
        this.state.x135 = this.state.x91 ^ this.state.x135;
        this.state.x135 = this.state.x32 | this.state.x135;
        this.state.x135 = this.state.x108 ^ this.state.x135;
        // This is the only update of x11 in the method, so its earlier read for x109 saw the entry
        // value.
        this.state.x11 = this.state.x135 ^ this.state.x11;
        this.state.x159 = this.state.x159 & ~this.state.x62;
        this.state.x159 = this.state.x81 ^ this.state.x159;
        this.state.x159 = this.state.x6 & ~this.state.x159;
        this.state.x159 = this.state.x66 ^ this.state.x159;
        this.state.x106 = this.state.x62 | this.state.x106;
        this.state.x106 = this.state.x119 ^ this.state.x106;
        this.state.x117 = this.state.x106 ^ this.state.x117;
        // x79 is gated by x62 against x154 and folded into x29, then reused as (x0 & ~x62) ^ x143,
        // the x143 that absorbed x2 earlier.
        this.state.x79 = this.state.x62 & ~this.state.x79;
        this.state.x79 = this.state.x154 ^ this.state.x79;
        this.state.x29 = this.state.x79 ^ this.state.x29;
        this.state.x79 = this.state.x0 & ~this.state.x62;
        this.state.x79 = this.state.x143 ^ this.state.x79;
        this.state.x79 = this.state.x6 & ~this.state.x79;
        this.state.x144 = this.state.x144 & ~this.state.x62;
        this.state.x144 = this.state.x147 ^ this.state.x144;
        // x15 absorbs x144; five fields then take x43 & x15 and two take x43 & ~x15, and x106
        // becomes x15 ^ (x43 & ~x15), which is x15 | x43.
        this.state.x15 = this.state.x144 ^ this.state.x15;
        this.state.x144 = this.state.x43 & this.state.x15;
        this.state.x147 = this.state.x43 & this.state.x15;
        this.state.x143 = this.state.x43 & ~this.state.x15;
        this.state.x154 = this.state.x43 & this.state.x15;
        this.state.x106 = this.state.x43 & ~this.state.x15;
        this.state.x106 = this.state.x15 ^ this.state.x106;
        this.state.x119 = this.state.x43 & this.state.x15;
        this.state.x66 = this.state.x43 & this.state.x15;
        // x120 is gated by x62, combined with x92 and x79, cleared by x32 and folded into x61; x79
        // then becomes x61 ^ x34 and is later cleared by x37.
        this.state.x120 = this.state.x62 | this.state.x120;
        this.state.x120 = this.state.x92 ^ this.state.x120;
        this.state.x79 = this.state.x120 ^ this.state.x79;
        this.state.x79 = this.state.x79 & ~this.state.x32;
        this.state.x79 = this.state.x159 ^ this.state.x79;
        this.state.x61 = this.state.x79 ^ this.state.x61;
        this.state.x79 = this.state.x61 ^ this.state.x34;
        // x121, still x0 & x2, goes through the same gate-and-mask sequence and ends XORed with
        // x59, which is also ORed into x118 just below.
        this.state.x121 = this.state.x62 | this.state.x121;
        this.state.x121 = this.state.x164 ^ this.state.x121;
        this.state.x121 = this.state.x6 & ~this.state.x121;
        this.state.x121 = this.state.x96 ^ this.state.x121;
        this.state.x121 = this.state.x32 | this.state.x121;
        this.state.x121 = this.state.x117 ^ this.state.x121;
        this.state.x121 = this.state.x121 ^ this.state.x59;
        // x52 absorbs (x118 | x59) ^ x75; the block after it builds masks from x52, x24, x21, x25
        // and x18 that end in x46, x7, x37 and x42.
        this.state.x118 = this.state.x118 | this.state.x59;
        this.state.x118 = this.state.x75 ^ this.state.x118;
        this.state.x52 = this.state.x118 ^ this.state.x52;
        // x118 becomes x52 ^ (x21 & ~(x24 | x52)); the operands share no bits, so this is x52 |
        // (x21 & ~x24 & ~x52).
        this.state.x118 = this.state.x24 | this.state.x52;
        this.state.x118 = this.state.x21 & ~this.state.x118;
        this.state.x118 = this.state.x52 ^ this.state.x118;
        // x75 = x52 & ~x24, and x52 & ~x75 reduces to x52 & x24: with x52=1100 and x24=1010, x75
        // is 0100 and x117 is 1000.
        this.state.x75 = this.state.x52 & ~this.state.x24;
        this.state.x117 = this.state.x52 & ~this.state.x75;
        this.state.x96 = this.state.x25 | this.state.x117;
        this.state.x164 = this.state.x21 & this.state.x75;
        this.state.x164 = this.state.x75 ^ this.state.x164;
        this.state.x152 = this.state.x75 ^ this.state.x152;
        this.state.x152 = this.state.x152 & ~this.state.x25;
        this.state.x152 = this.state.x123 ^ this.state.x152;
        this.state.x152 = this.state.x18 & this.state.x152;
        this.state.x159 = this.state.x21 & this.state.x75;
        this.state.x129 = this.state.x75 ^ this.state.x129;
        this.state.x152 = this.state.x129 ^ this.state.x152;
        this.state.x152 = this.state.x152 & ~this.state.x60;
        this.state.x129 = this.state.x21 & ~this.state.x52;
        // This selects per bit: where x25 is 1 the masked term is 0 and x102 becomes x52, and
        // where x25 is 0 the two x52 terms cancel and x102 keeps its entry value. The result is
        // masked by x18, combined with x118 and ORed with x60.
        this.state.x102 = this.state.x52 ^ this.state.x102;
        this.state.x102 = this.state.x102 & ~this.state.x25;
        this.state.x102 = this.state.x52 ^ this.state.x102;
        this.state.x102 = this.state.x18 & this.state.x102;
        this.state.x102 = this.state.x118 ^ this.state.x102;
        this.state.x102 = this.state.x60 | this.state.x102;
        this.state.x118 = this.state.x52 & ~this.state.x25;
        this.state.x118 = this.state.x164 ^ this.state.x118;
        this.state.x118 = this.state.x18 & this.state.x118;
        this.state.x118 = this.state.x112 ^ this.state.x118;
        this.state.x118 = this.state.x60 | this.state.x118;
        // x112 = x24 & ~x52 is read by x120, x159 and x92 before being rebuilt as x18 & ~(((x21 &
        // x112) ^ x24) & x25).
        this.state.x112 = this.state.x24 & ~this.state.x52;
        this.state.x120 = this.state.x21 & ~this.state.x112;
        this.state.x120 = this.state.x52 ^ this.state.x120;
        this.state.x120 = this.state.x25 | this.state.x120;
        this.state.x120 = this.state.x159 ^ this.state.x120;
        this.state.x120 = this.state.x18 & this.state.x120;
        this.state.x159 = this.state.x21 & ~this.state.x112;
        this.state.x159 = this.state.x159 & ~this.state.x25;
        this.state.x92 = this.state.x112 & ~this.state.x25;
        this.state.x112 = this.state.x21 & this.state.x112;
        this.state.x112 = this.state.x24 ^ this.state.x112;
        this.state.x112 = this.state.x112 & this.state.x25;
        this.state.x112 = this.state.x18 & ~this.state.x112;
        // x81 = x24 & x52 is read into x135 before x81 is XORed with x21 and rebuilt; the x123 it
        // absorbs is still the entry value.
        this.state.x81 = this.state.x24 & this.state.x52;
        this.state.x135 = this.state.x21 & this.state.x81;
        this.state.x135 = this.state.x52 ^ this.state.x135;
        this.state.x135 = this.state.x135 & ~this.state.x25;
        this.state.x135 = this.state.x164 ^ this.state.x135;
        this.state.x135 = this.state.x18 & ~this.state.x135;
        this.state.x81 = this.state.x81 ^ this.state.x21;
        this.state.x81 = this.state.x81 & this.state.x25;
        this.state.x81 = this.state.x123 ^ this.state.x81;
        this.state.x81 = this.state.x18 & this.state.x81;
        // x123 is reused as x24 ^ x52; x96 = x123 ^ x21 and x164 = x96 ^ x25 feed the fold into
        // x46.
        this.state.x123 = this.state.x24 ^ this.state.x52;
        this.state.x164 = this.state.x21 & ~this.state.x123;
        this.state.x164 = this.state.x117 ^ this.state.x164;
        this.state.x96 = this.state.x164 ^ this.state.x96;
        this.state.x81 = this.state.x96 ^ this.state.x81;
        this.state.x96 = this.state.x123 ^ this.state.x21;
        this.state.x164 = this.state.x96 ^ this.state.x25;
        this.state.x112 = this.state.x164 ^ this.state.x112;
        this.state.x102 = this.state.x112 ^ this.state.x102;
        this.state.x46 = this.state.x102 ^ this.state.x46;
        // x106 (x15 | x43) is cleared by x46 right after x46 is updated, and x102 is reused as x46
        // & x43.
        this.state.x106 = this.state.x106 & ~this.state.x46;
        this.state.x102 = this.state.x46 & this.state.x43;
        this.state.x129 = this.state.x123 ^ this.state.x129;
        this.state.x159 = this.state.x129 ^ this.state.x159;
        this.state.x135 = this.state.x159 ^ this.state.x135;
        this.state.x118 = this.state.x135 ^ this.state.x118;
        // x7 absorbs the chain; the masks that follow give x118 = x7 ^ x50, x135 = x7 | x50, x159
        // = x129 = x7 & ~x50, x112 = x7 & x50 and x164 = x50 & ~x7. For x7=1100 and x50=1010:
        // 0110, 1110, 0100, 1000 and 0010.
        this.state.x7 = this.state.x118 ^ this.state.x7;
        this.state.x118 = this.state.x7 ^ this.state.x50;
        this.state.x135 = this.state.x7 | this.state.x50;
        this.state.x159 = this.state.x135 & ~this.state.x50;
        this.state.x129 = this.state.x7 & ~this.state.x50;
        this.state.x112 = this.state.x50 & this.state.x7;
        this.state.x164 = this.state.x50 & ~this.state.x112;
        // x117 = (x21 & x123) ^ x75 with x123 = x24 ^ x52 is combined with x92, and x117 is then
        // reused for x92 ^ (x18 & x92), which equals x92 & ~x18.
        this.state.x117 = this.state.x21 & this.state.x123;
        this.state.x117 = this.state.x75 ^ this.state.x117;
        this.state.x92 = this.state.x117 ^ this.state.x92;
        this.state.x117 = this.state.x18 & this.state.x92;
        this.state.x117 = this.state.x92 ^ this.state.x117;
        this.state.x117 = this.state.x60 | this.state.x117;
        this.state.x117 = this.state.x81 ^ this.state.x117;
        // x37 absorbs the result, and x79 (x61 ^ x34) is immediately cleared wherever x37 is set.
        this.state.x37 = this.state.x117 ^ this.state.x37;
        this.state.x79 = this.state.x79 & ~this.state.x37;
        // x117 becomes x123 ^ (x21 & ~x123), i.e. x123 | x21, is ORed with x25 and XORed with x96,
        // then joins x120 and x152 on the way into x42.
        this.state.x117 = this.state.x21 & ~this.state.x123;
        this.state.x117 = this.state.x123 ^ this.state.x117;
        this.state.x117 = this.state.x25 | this.state.x117;
        this.state.x117 = this.state.x96 ^ this.state.x117;
        this.state.x120 = this.state.x117 ^ this.state.x120;
        this.state.x152 = this.state.x120 ^ this.state.x152;
        // This is the only update of x42 in the method; its two earlier reads, for x73 and x109,
        // used the entry value.
        this.state.x42 = this.state.x152 ^ this.state.x42;
        // x127 follows the x3-gated form and, merged with x125, updates x19; the block after it
        // builds masks from x19, x30, x16 and x58.
        this.state.x127 = this.state.x3 & ~this.state.x127;
        this.state.x127 = this.state.x82 ^ this.state.x127;
        this.state.x125 = this.state.x127 ^ this.state.x125;
        this.state.x19 = this.state.x125 ^ this.state.x19;
        // x149, x96 (through x101 and x158) and x103 read their entry values gated by x19; x101
        // and x158 are read here before their own reassignments further down.
        this.state.x149 = this.state.x19 | this.state.x149;
        this.state.x149 = this.state.x153 ^ this.state.x149;
        this.state.x149 = this.state.x23 & ~this.state.x149;
        // x153 = x30 & x19 and x125 = x19 & ~x153, which is x19 & ~x30; x127 = x153 ^ (x16 | x125)
        // is read by x82 now and by x155 later.
        this.state.x153 = this.state.x30 & this.state.x19;
        this.state.x125 = this.state.x19 & ~this.state.x153;
        this.state.x127 = this.state.x16 | this.state.x125;
        this.state.x127 = this.state.x153 ^ this.state.x127;
        this.state.x82 = this.state.x58 | this.state.x127;
        this.state.x152 = this.state.x58 | this.state.x125;
        this.state.x73 = this.state.x125 ^ this.state.x73;
        this.state.x125 = this.state.x125 ^ this.state.x16;
        // x120 is rebuilt twice from x16 | x153: first XORed with x19 for x99, then XORed with
        // x153, giving x16 & ~x153, and ORed with x58.
        this.state.x120 = this.state.x16 | this.state.x153;
        this.state.x120 = this.state.x19 ^ this.state.x120;
        this.state.x99 = this.state.x153 ^ this.state.x99;
        this.state.x99 = this.state.x58 | this.state.x99;
        this.state.x99 = this.state.x120 ^ this.state.x99;
        this.state.x120 = this.state.x16 | this.state.x153;
        this.state.x120 = this.state.x153 ^ this.state.x120;
        this.state.x120 = this.state.x58 | this.state.x120;
        this.state.x117 = this.state.x16 | this.state.x153;
        this.state.x96 = this.state.x101 & this.state.x19;
        this.state.x96 = this.state.x158 ^ this.state.x96;
        this.state.x96 = this.state.x23 & ~this.state.x96;
        this.state.x123 = this.state.x19 & ~this.state.x16;
        this.state.x81 = this.state.x58 | this.state.x123;
        this.state.x81 = this.state.x125 ^ this.state.x81;
        this.state.x101 = this.state.x101 & ~this.state.x19;
        this.state.x101 = this.state.x137 ^ this.state.x101;
        this.state.x149 = this.state.x101 ^ this.state.x149;
        this.state.x158 = this.state.x19 | this.state.x158;
        this.state.x158 = this.state.x116 ^ this.state.x158;
        this.state.x116 = this.state.x30 & ~this.state.x19;
        this.state.x103 = this.state.x19 | this.state.x103;
        this.state.x103 = this.state.x146 ^ this.state.x103;
        this.state.x96 = this.state.x103 ^ this.state.x96;
        this.state.x134 = this.state.x134 & this.state.x19;
        this.state.x134 = this.state.x137 ^ this.state.x134;
        // x137 = x30 ^ x19 feeds x117, x103 and x101 before x137 is reassigned below.
        this.state.x137 = this.state.x30 ^ this.state.x19;
        this.state.x117 = this.state.x137 ^ this.state.x117;
        this.state.x117 = this.state.x117 & ~this.state.x58;
        this.state.x103 = this.state.x137 & ~this.state.x16;
        this.state.x101 = this.state.x16 | this.state.x137;
        this.state.x101 = this.state.x116 ^ this.state.x101;
        this.state.x72 = this.state.x101 ^ this.state.x72;
        this.state.x101 = this.state.x137 & ~this.state.x16;
        this.state.x101 = this.state.x30 ^ this.state.x101;
        // x98 is gated by x19 and x23, and x58 then splits it: x149 ^ (x58 & ~x98) goes to x63 and
        // (x98 & ~x58) ^ x149 goes to x53.
        this.state.x98 = this.state.x98 & ~this.state.x19;
        this.state.x98 = this.state.x146 ^ this.state.x98;
        this.state.x98 = this.state.x23 & this.state.x98;
        this.state.x98 = this.state.x158 ^ this.state.x98;
        this.state.x158 = this.state.x58 & ~this.state.x98;
        this.state.x158 = this.state.x149 ^ this.state.x158;
        this.state.x63 = this.state.x158 ^ this.state.x63;
        this.state.x98 = this.state.x98 & ~this.state.x58;
        this.state.x98 = this.state.x149 ^ this.state.x98;
        this.state.x53 = this.state.x98 ^ this.state.x53;
        // x98, x149 and x158 start as x53 | x35; x158 then becomes x53 & ~x35 and x146 = x35 ^
        // x53, while x98 and x149 keep the OR.
        this.state.x98 = this.state.x53 | this.state.x35;
        this.state.x149 = this.state.x53 | this.state.x35;
        this.state.x158 = this.state.x53 | this.state.x35;
        this.state.x158 = this.state.x35 ^ this.state.x158;
        this.state.x146 = this.state.x35 ^ this.state.x53;
        // x100 is gated by x19 and x23 from its entry value, joins x96 through x58 into x33, and
        // the same x100 is reused by AND with x58 for x47.
        this.state.x100 = this.state.x100 & ~this.state.x19;
        this.state.x100 = this.state.x162 ^ this.state.x100;
        this.state.x100 = this.state.x23 & this.state.x100;
        this.state.x100 = this.state.x134 ^ this.state.x100;
        this.state.x134 = this.state.x58 | this.state.x100;
        this.state.x134 = this.state.x96 ^ this.state.x134;
        this.state.x33 = this.state.x134 ^ this.state.x33;
        // Masks of the new x33 against x46 and x5: x134 = x46 & ~x33, x162 = x116 = x33 & x46,
        // x125 = x33 & ~x46, x92 = x46 | x33, x91 = x33 ^ x46, x75 = x108 = x125 & x5, x87 = x126
        // = x5 & ~(x33 | x46) and x161 = (x33 | x46) & x5.
        this.state.x134 = this.state.x46 & ~this.state.x33;
        this.state.x162 = this.state.x46 & ~this.state.x134;
        this.state.x116 = this.state.x33 & this.state.x46;
        this.state.x125 = this.state.x33 & ~this.state.x46;
        this.state.x92 = this.state.x46 | this.state.x125;
        this.state.x75 = this.state.x125 & this.state.x5;
        this.state.x108 = this.state.x125 & this.state.x5;
        this.state.x91 = this.state.x33 ^ this.state.x46;
        this.state.x163 = this.state.x33 | this.state.x46;
        this.state.x87 = this.state.x5 & ~this.state.x163;
        this.state.x126 = this.state.x5 & ~this.state.x163;
        this.state.x161 = this.state.x163 & this.state.x5;
        this.state.x100 = this.state.x100 & this.state.x58;
        this.state.x100 = this.state.x96 ^ this.state.x100;
        this.state.x47 = this.state.x100 ^ this.state.x47;
        // x100 is reused for x19 & ~x16 and x19 & ~x30 in turn; each copy is cleared by x16 and
        // XORed with x137 or x153 before feeding x120, x96, x117 and x82.
        this.state.x100 = this.state.x19 & ~this.state.x16;
        this.state.x100 = this.state.x137 ^ this.state.x100;
        this.state.x120 = this.state.x100 ^ this.state.x120;
        this.state.x100 = this.state.x19 & ~this.state.x30;
        this.state.x96 = this.state.x100 & ~this.state.x16;
        this.state.x96 = this.state.x153 ^ this.state.x96;
        // x100 ^ (x100 & ~x16) is x100 & x16, so with x100 = x19 & ~x30 this is x19 & ~x30 & x16.
        this.state.x155 = this.state.x100 & ~this.state.x16;
        this.state.x155 = this.state.x100 ^ this.state.x155;
        this.state.x117 = this.state.x155 ^ this.state.x117;
        this.state.x100 = this.state.x100 & ~this.state.x16;
        this.state.x100 = this.state.x137 ^ this.state.x100;
        this.state.x82 = this.state.x100 ^ this.state.x82;
        this.state.x100 = this.state.x19 & ~this.state.x16;
        this.state.x100 = this.state.x153 ^ this.state.x100;
        this.state.x100 = this.state.x100 & ~this.state.x58;
        // x153 is reused as x19 | x30; x153 ^ (x153 & ~x16) is x153 & x16, which is then ANDed
        // with x58 and XORed with x123 (x19 & ~x16).
        this.state.x153 = this.state.x19 | this.state.x30;
        this.state.x100 = this.state.x153 ^ this.state.x100;
        this.state.x137 = this.state.x153 & ~this.state.x16;
        this.state.x137 = this.state.x153 ^ this.state.x137;
        this.state.x137 = this.state.x58 & this.state.x137;
        this.state.x137 = this.state.x123 ^ this.state.x137;
        // x123 becomes (x16 | x153) ^ x153, i.e. x16 & ~x153, for x155, x152, x127 and x132; x132
        // = x153 & ~x19, which is x30 & ~x19, is folded into x85 first.
        this.state.x123 = this.state.x16 | this.state.x153;
        this.state.x123 = this.state.x153 ^ this.state.x123;
        this.state.x155 = this.state.x58 | this.state.x123;
        this.state.x155 = this.state.x127 ^ this.state.x155;
        this.state.x152 = this.state.x123 ^ this.state.x152;
        this.state.x127 = this.state.x123 & this.state.x58;
        this.state.x132 = this.state.x153 & ~this.state.x19;
        this.state.x85 = this.state.x132 ^ this.state.x85;
        this.state.x127 = this.state.x132 ^ this.state.x127;
        this.state.x132 = this.state.x58 | this.state.x132;
        this.state.x132 = this.state.x123 ^ this.state.x132;
        this.state.x103 = this.state.x153 ^ this.state.x103;
        this.state.x103 = this.state.x58 | this.state.x103;
        this.state.x103 = this.state.x73 ^ this.state.x103;
        // x93 follows the x3-gated form and, with x74, updates x12; masks from x12, x14, x51 and
        // x10 follow.
        this.state.x93 = this.state.x3 & ~this.state.x93;
        this.state.x93 = this.state.x88 ^ this.state.x93;
        this.state.x74 = this.state.x93 ^ this.state.x74;
        this.state.x12 = this.state.x74 ^ this.state.x12;
        // x12 ^ (x30 & ~x12) is x12 | x30, because the second operand has no bits in common with
        // x12.
        this.state.x74 = this.state.x30 & ~this.state.x12;
        this.state.x74 = this.state.x12 ^ this.state.x74;
        this.state.x93 = this.state.x12 & ~this.state.x14;
        this.state.x88 = this.state.x12 ^ this.state.x14;
        // x73 = x12 & ~x51 feeds x153 and x122 before x73 is reused as x12 & ~x26; x138 = x51 &
        // x12 likewise feeds x89, x153, x123, x150 and x107 before being overwritten.
        this.state.x73 = this.state.x12 & ~this.state.x51;
        this.state.x153 = this.state.x73 & ~this.state.x14;
        this.state.x122 = this.state.x73 ^ this.state.x122;
        this.state.x122 = this.state.x10 & ~this.state.x122;
        this.state.x73 = this.state.x12 & ~this.state.x26;
        this.state.x123 = this.state.x14 | this.state.x12;
        this.state.x138 = this.state.x51 & this.state.x12;
        this.state.x89 = this.state.x138 & ~this.state.x14;
        this.state.x153 = this.state.x138 ^ this.state.x153;
        this.state.x153 = this.state.x10 | this.state.x153;
        this.state.x123 = this.state.x138 ^ this.state.x123;
        this.state.x123 = this.state.x123 ^ this.state.x10;
        // x12 & ~x138 reduces to x12 & ~x51; x111 = x14 | x150 gives x110 by clearing x10 before
        // x111 itself is ORed with x10.
        this.state.x150 = this.state.x12 & ~this.state.x138;
        this.state.x111 = this.state.x14 | this.state.x150;
        this.state.x110 = this.state.x111 & ~this.state.x10;
        this.state.x111 = this.state.x111 | this.state.x10;
        this.state.x93 = this.state.x150 ^ this.state.x93;
        this.state.x107 = this.state.x138 & ~this.state.x10;
        this.state.x78 = this.state.x12 & ~this.state.x10;
        // x114 = x51 & ~x12 supplies x115, x131 and x95 before it is reused; x12 ^ (x114 & ~x14)
        // is x12 | (x51 & ~x12 & ~x14).
        this.state.x114 = this.state.x51 & ~this.state.x12;
        this.state.x115 = this.state.x114 & ~this.state.x14;
        this.state.x131 = this.state.x114 & ~this.state.x14;
        this.state.x131 = this.state.x12 ^ this.state.x131;
        this.state.x131 = this.state.x10 & this.state.x131;
        this.state.x131 = this.state.x150 ^ this.state.x131;
        this.state.x95 = this.state.x114 ^ this.state.x95;
        this.state.x95 = this.state.x95 & ~this.state.x10;
        // x114 goes through three versions (x51 | x12, then OR x14, then OR x10): x115 reads the
        // first, x122 and x107 the second, and x114's own fold with x27 the third.
        this.state.x114 = this.state.x51 | this.state.x12;
        this.state.x115 = this.state.x114 ^ this.state.x115;
        this.state.x78 = this.state.x115 ^ this.state.x78;
        this.state.x115 = this.state.x14 | this.state.x114;
        this.state.x115 = this.state.x138 ^ this.state.x115;
        this.state.x115 = this.state.x115 | this.state.x10;
        this.state.x115 = this.state.x114 ^ this.state.x115;
        this.state.x114 = this.state.x14 | this.state.x114;
        this.state.x122 = this.state.x114 ^ this.state.x122;
        this.state.x107 = this.state.x114 ^ this.state.x107;
        this.state.x114 = this.state.x114 | this.state.x10;
        this.state.x138 = this.state.x12 & ~this.state.x14;
        this.state.x69 = this.state.x138 & ~this.state.x10;
        this.state.x69 = this.state.x88 ^ this.state.x69;
        // x88 = x51 ^ x12 feeds x70, x145, x27, x67 and x89, and is then XORed with x14 for x110.
        this.state.x88 = this.state.x51 ^ this.state.x12;
        this.state.x70 = this.state.x14 | this.state.x88;
        this.state.x70 = this.state.x70 | this.state.x10;
        this.state.x145 = this.state.x14 | this.state.x88;
        this.state.x145 = this.state.x12 ^ this.state.x145;
        this.state.x70 = this.state.x145 ^ this.state.x70;
        this.state.x27 = this.state.x88 ^ this.state.x27;
        this.state.x114 = this.state.x27 ^ this.state.x114;
        this.state.x27 = this.state.x88 & ~this.state.x14;
        this.state.x27 = this.state.x10 & this.state.x27;
        this.state.x27 = this.state.x138 ^ this.state.x27;
        this.state.x67 = this.state.x88 ^ this.state.x67;
        this.state.x95 = this.state.x67 ^ this.state.x95;
        this.state.x89 = this.state.x88 ^ this.state.x89;
        this.state.x153 = this.state.x89 ^ this.state.x153;
        this.state.x88 = this.state.x88 ^ this.state.x14;
        this.state.x110 = this.state.x88 ^ this.state.x110;
        // x113 is gated by ~x3 against x133, x130 becomes (x113 & ~x130) ^ x140, and x140 is then
        // masked by x59 on its way into x1.
        this.state.x113 = this.state.x113 & ~this.state.x3;
        this.state.x113 = this.state.x133 ^ this.state.x113;
        this.state.x130 = this.state.x113 & ~this.state.x130;
        this.state.x130 = this.state.x140 ^ this.state.x130;
        this.state.x140 = this.state.x59 & this.state.x130;
        this.state.x140 = this.state.x8 ^ this.state.x140;
        this.state.x1 = this.state.x140 ^ this.state.x1;
        // After x1 is updated, x103 and x132 are gated by it; x132 is cleared by x1, combined with
        // x127 and masked by x49.
        this.state.x103 = this.state.x1 | this.state.x103;
        this.state.x103 = this.state.x85 ^ this.state.x103;
        this.state.x132 = this.state.x132 & ~this.state.x1;
        this.state.x132 = this.state.x127 ^ this.state.x132;
        this.state.x132 = this.state.x49 & ~this.state.x132;
        // x127 = x30 & x1 and x140 = x1 | x12; x140 & ~x12 is x1 & ~x12, and x88, x89 and x133 all
        // start as x30 & ~(x1 & ~x12).
        this.state.x127 = this.state.x30 & this.state.x1;
        this.state.x85 = this.state.x127 & ~this.state.x26;
        this.state.x140 = this.state.x1 | this.state.x12;
        this.state.x113 = this.state.x140 | this.state.x26;
        this.state.x133 = this.state.x140 & ~this.state.x12;
        this.state.x88 = this.state.x30 & ~this.state.x133;
        this.state.x89 = this.state.x30 & ~this.state.x133;
        this.state.x133 = this.state.x30 & ~this.state.x133;
        this.state.x133 = this.state.x12 ^ this.state.x133;
        this.state.x133 = this.state.x133 & ~this.state.x26;
        this.state.x67 = this.state.x30 & ~this.state.x140;
        this.state.x67 = this.state.x26 | this.state.x67;
        // x138 = x12 & x1, and x138 ^ (x30 & x138) is x138 & ~x30, i.e. x12 & x1 & ~x30, which is
        // folded into x113.
        this.state.x138 = this.state.x12 & this.state.x1;
        this.state.x89 = this.state.x138 ^ this.state.x89;
        this.state.x145 = this.state.x89 & ~this.state.x26;
        this.state.x157 = this.state.x12 & ~this.state.x138;
        this.state.x71 = this.state.x30 & this.state.x138;
        this.state.x71 = this.state.x138 ^ this.state.x71;
        this.state.x113 = this.state.x71 ^ this.state.x113;
        // x152 is gated by x1 and x49 and folded with x103 into x40; x152 is then reused as x40 &
        // x65.
        this.state.x152 = this.state.x152 & ~this.state.x1;
        this.state.x152 = this.state.x81 ^ this.state.x152;
        this.state.x152 = this.state.x49 & ~this.state.x152;
        this.state.x152 = this.state.x103 ^ this.state.x152;
        this.state.x40 = this.state.x152 ^ this.state.x40;
        this.state.x152 = this.state.x40 & this.state.x65;
        // x101 is gated by x1 and x49; x137 becomes x1 & ~x12 for x103 and x113, which are masked
        // by x86 along with x85, and x85 and x74 are later cleared by x105.
        this.state.x101 = this.state.x101 & ~this.state.x1;
        this.state.x101 = this.state.x137 ^ this.state.x101;
        this.state.x101 = this.state.x49 & ~this.state.x101;
        this.state.x137 = this.state.x1 & ~this.state.x12;
        this.state.x103 = this.state.x30 & this.state.x137;
        this.state.x103 = this.state.x138 ^ this.state.x103;
        this.state.x85 = this.state.x103 ^ this.state.x85;
        this.state.x85 = this.state.x86 & this.state.x85;
        this.state.x85 = this.state.x113 ^ this.state.x85;
        this.state.x85 = this.state.x85 & ~this.state.x105;
        this.state.x103 = this.state.x86 & this.state.x103;
        this.state.x113 = this.state.x30 & this.state.x137;
        this.state.x113 = this.state.x140 ^ this.state.x113;
        this.state.x113 = this.state.x113 | this.state.x26;
        this.state.x113 = this.state.x74 ^ this.state.x113;
        this.state.x113 = this.state.x86 & ~this.state.x113;
        // (x1 | x96) ^ x120, combined with x101, updates x36; x101 and x96 then both take x35 &
        // ~(x7 ^ x36), and x7 ^ (x36 & ~x7) is x7 | x36.
        this.state.x96 = this.state.x1 | this.state.x96;
        this.state.x96 = this.state.x120 ^ this.state.x96;
        this.state.x101 = this.state.x96 ^ this.state.x101;
        this.state.x36 = this.state.x101 ^ this.state.x36;
        this.state.x101 = this.state.x7 ^ this.state.x36;
        this.state.x96 = this.state.x35 & ~this.state.x101;
        this.state.x101 = this.state.x35 & ~this.state.x101;
        this.state.x120 = this.state.x36 & ~this.state.x7;
        this.state.x120 = this.state.x7 ^ this.state.x120;
        // x74 is built twice from x30 & ~x1: first XORed with x138 for x145, then with x12,
        // cleared by x26, combined with x89 and masked by x86.
        this.state.x74 = this.state.x30 & ~this.state.x1;
        this.state.x74 = this.state.x138 ^ this.state.x74;
        this.state.x145 = this.state.x74 ^ this.state.x145;
        this.state.x145 = this.state.x86 & ~this.state.x145;
        this.state.x74 = this.state.x30 & ~this.state.x1;
        this.state.x74 = this.state.x12 ^ this.state.x74;
        this.state.x74 = this.state.x74 & ~this.state.x26;
        this.state.x74 = this.state.x89 ^ this.state.x74;
        this.state.x74 = this.state.x86 & this.state.x74;
        // x89 = x12 & ~x1 gives x138 = x1 ^ (x30 & x89), which is x1 | (x30 & x12 & ~x1), and x140
        // = x89 ^ x30.
        this.state.x89 = this.state.x12 & ~this.state.x1;
        this.state.x138 = this.state.x30 & this.state.x89;
        this.state.x138 = this.state.x1 ^ this.state.x138;
        this.state.x138 = this.state.x138 | this.state.x26;
        this.state.x140 = this.state.x89 ^ this.state.x30;
        this.state.x81 = this.state.x26 & this.state.x140;
        this.state.x81 = this.state.x127 ^ this.state.x81;
        this.state.x81 = this.state.x86 & this.state.x81;
        this.state.x127 = this.state.x140 & ~this.state.x26;
        this.state.x73 = this.state.x140 ^ this.state.x73;
        this.state.x74 = this.state.x73 ^ this.state.x74;
        this.state.x74 = this.state.x74 & ~this.state.x105;
        this.state.x89 = this.state.x30 & this.state.x89;
        this.state.x138 = this.state.x89 ^ this.state.x138;
        this.state.x138 = this.state.x86 & this.state.x138;
        // x89 is reused as x1 ^ x12 for x73, x127 and later x67; x81 is ORed with x105 after
        // absorbing x127.
        this.state.x89 = this.state.x1 ^ this.state.x12;
        this.state.x73 = this.state.x30 & ~this.state.x89;
        this.state.x73 = this.state.x137 ^ this.state.x73;
        this.state.x73 = this.state.x26 & this.state.x73;
        this.state.x73 = this.state.x71 ^ this.state.x73;
        this.state.x73 = this.state.x86 & ~this.state.x73;
        this.state.x127 = this.state.x89 ^ this.state.x127;
        this.state.x81 = this.state.x127 ^ this.state.x81;
        this.state.x81 = this.state.x81 | this.state.x105;
        this.state.x127 = this.state.x89 ^ this.state.x26;
        this.state.x145 = this.state.x127 ^ this.state.x145;
        this.state.x74 = this.state.x145 ^ this.state.x74;
        // x13 absorbs the result; the long block that follows combines x13 with x34, x61, x65,
        // x97, x141, x142 and x55, masks the results by x40 and x63, and ORs some with x37.
        this.state.x13 = this.state.x74 ^ this.state.x13;
        this.state.x74 = this.state.x13 | this.state.x34;
        this.state.x74 = this.state.x74 & ~this.state.x40;
        this.state.x145 = this.state.x34 & ~this.state.x13;
        this.state.x152 = this.state.x145 ^ this.state.x152;
        this.state.x152 = this.state.x63 & ~this.state.x152;
        this.state.x145 = this.state.x13 | this.state.x34;
        this.state.x145 = this.state.x65 ^ this.state.x145;
        this.state.x127 = this.state.x145 & this.state.x40;
        this.state.x145 = this.state.x145 & this.state.x40;
        this.state.x71 = this.state.x13 | this.state.x34;
        this.state.x71 = this.state.x151 ^ this.state.x71;
        this.state.x137 = this.state.x40 & ~this.state.x71;
        this.state.x136 = this.state.x13 | this.state.x136;
        this.state.x136 = this.state.x34 ^ this.state.x136;
        // x61 ^ (x61 & ~x13) is x61 & x13, and (x13 | x61) ^ x61 is x13 & ~x61: for x13=1100 and
        // x61=1010 these are 1000 and 0100.
        this.state.x128 = this.state.x61 & ~this.state.x13;
        this.state.x128 = this.state.x61 ^ this.state.x128;
        this.state.x160 = this.state.x128 & ~this.state.x34;
        this.state.x94 = this.state.x128 & ~this.state.x37;
        this.state.x68 = this.state.x65 & ~this.state.x13;
        this.state.x68 = this.state.x97 ^ this.state.x68;
        this.state.x145 = this.state.x68 ^ this.state.x145;
        this.state.x145 = this.state.x63 & ~this.state.x145;
        this.state.x68 = this.state.x13 | this.state.x61;
        this.state.x68 = this.state.x61 ^ this.state.x68;
        // x76 and x68 both take x68 & x34, i.e. x13 & ~x61 & x34; x64 = x13 | x141 uses x141 still
        // at x55 & ~x34.
        this.state.x76 = this.state.x68 & this.state.x34;
        this.state.x68 = this.state.x68 & this.state.x34;
        this.state.x64 = this.state.x13 | this.state.x141;
        this.state.x80 = this.state.x40 | this.state.x64;
        this.state.x80 = this.state.x71 ^ this.state.x80;
        this.state.x152 = this.state.x80 ^ this.state.x152;
        this.state.x127 = this.state.x64 ^ this.state.x127;
        this.state.x127 = this.state.x63 & ~this.state.x127;
        // x141 is ORed with x13 again and XORed with x65, after x64 has taken the first OR; x137
        // reads this new x141.
        this.state.x141 = this.state.x13 | this.state.x141;
        this.state.x141 = this.state.x65 ^ this.state.x141;
        this.state.x137 = this.state.x141 ^ this.state.x137;
        this.state.x64 = this.state.x34 & ~this.state.x13;
        this.state.x64 = this.state.x142 ^ this.state.x64;
        this.state.x64 = this.state.x64 & ~this.state.x40;
        this.state.x64 = this.state.x141 ^ this.state.x64;
        this.state.x64 = this.state.x63 & this.state.x64;
        this.state.x80 = this.state.x77 & ~this.state.x13;
        this.state.x80 = this.state.x55 ^ this.state.x80;
        this.state.x74 = this.state.x80 ^ this.state.x74;
        this.state.x145 = this.state.x74 ^ this.state.x145;
        this.state.x74 = this.state.x77 & ~this.state.x13;
        this.state.x71 = this.state.x13 | this.state.x61;
        this.state.x71 = this.state.x34 & ~this.state.x71;
        this.state.x71 = this.state.x37 | this.state.x71;
        // x124 = x13 | x65 is read before x65 is rebuilt as (x65 ^ x13) & x40; x56 is built twice
        // from x13 | x97, the second time giving x13 & ~x97.
        this.state.x124 = this.state.x13 | this.state.x65;
        this.state.x56 = this.state.x13 | this.state.x97;
        this.state.x56 = this.state.x151 ^ this.state.x56;
        this.state.x56 = this.state.x40 & ~this.state.x56;
        this.state.x56 = this.state.x124 ^ this.state.x56;
        this.state.x64 = this.state.x56 ^ this.state.x64;
        this.state.x65 = this.state.x65 ^ this.state.x13;
        this.state.x65 = this.state.x65 & this.state.x40;
        this.state.x56 = this.state.x13 | this.state.x97;
        this.state.x56 = this.state.x97 ^ this.state.x56;
        this.state.x65 = this.state.x56 ^ this.state.x65;
        this.state.x65 = this.state.x63 & this.state.x65;
        this.state.x124 = this.state.x56 & ~this.state.x40;
        this.state.x124 = this.state.x141 ^ this.state.x124;
        this.state.x127 = this.state.x124 ^ this.state.x127;
        // x77 (x34 & ~x55) is cleared by x13 and combined with x151; x151 is then reused as (x40 &
        // ~x77) ^ x136 and later as x61 ^ x13.
        this.state.x77 = this.state.x77 & ~this.state.x13;
        this.state.x77 = this.state.x151 ^ this.state.x77;
        this.state.x151 = this.state.x40 & ~this.state.x77;
        this.state.x151 = this.state.x136 ^ this.state.x151;
        this.state.x136 = this.state.x13 | this.state.x55;
        this.state.x136 = this.state.x40 & ~this.state.x136;
        this.state.x136 = this.state.x80 ^ this.state.x136;
        this.state.x65 = this.state.x136 ^ this.state.x65;
        this.state.x136 = this.state.x13 | this.state.x61;
        this.state.x80 = this.state.x40 & ~this.state.x13;
        this.state.x80 = this.state.x74 ^ this.state.x80;
        this.state.x80 = this.state.x63 & ~this.state.x80;
        this.state.x80 = this.state.x151 ^ this.state.x80;
        // x160 (x128 & ~x34) absorbs x61 ^ x13 and is ORed with x37, while x97 is folded with x13
        // and masked by x40 and x63.
        this.state.x151 = this.state.x61 ^ this.state.x13;
        this.state.x160 = this.state.x151 ^ this.state.x160;
        this.state.x160 = this.state.x37 | this.state.x160;
        this.state.x97 = this.state.x97 ^ this.state.x13;
        this.state.x97 = this.state.x97 & this.state.x40;
        this.state.x97 = this.state.x56 ^ this.state.x97;
        this.state.x97 = this.state.x63 & ~this.state.x97;
        this.state.x97 = this.state.x137 ^ this.state.x97;
        // x142 (x55 & ~x34) is used three times: XORed with x13 for x137, cleared by x13 and XORed
        // with x34, then replaced by (x61 & ~x13) ORed with x34 and x37.
        this.state.x137 = this.state.x142 ^ this.state.x13;
        this.state.x137 = this.state.x40 & ~this.state.x137;
        this.state.x137 = this.state.x77 ^ this.state.x137;
        this.state.x137 = this.state.x63 & this.state.x137;
        this.state.x142 = this.state.x142 & ~this.state.x13;
        this.state.x142 = this.state.x34 ^ this.state.x142;
        this.state.x142 = this.state.x40 & ~this.state.x142;
        this.state.x137 = this.state.x142 ^ this.state.x137;
        this.state.x142 = this.state.x61 & ~this.state.x13;
        this.state.x142 = this.state.x34 | this.state.x142;
        this.state.x142 = this.state.x151 ^ this.state.x142;
        this.state.x142 = this.state.x37 | this.state.x142;
        // x88 (x30 & ~(x1 & ~x12)) XOR x89 (x1 ^ x12) starts the chain through x67, x113, x138 and
        // x81 into x22.
        this.state.x88 = this.state.x89 ^ this.state.x88;
        this.state.x67 = this.state.x88 ^ this.state.x67;
        this.state.x113 = this.state.x67 ^ this.state.x113;
        this.state.x67 = this.state.x26 & this.state.x89;
        this.state.x67 = this.state.x140 ^ this.state.x67;
        this.state.x138 = this.state.x67 ^ this.state.x138;
        this.state.x81 = this.state.x138 ^ this.state.x81;
        this.state.x22 = this.state.x81 ^ this.state.x22;
        // x81 and x138 both start as x135 & ~x22 with x135 = x7 | x50; x138 then gains x159 (x7 &
        // ~x50) and is masked by x121 for x67.
        this.state.x81 = this.state.x135 & ~this.state.x22;
        this.state.x138 = this.state.x135 & ~this.state.x22;
        this.state.x138 = this.state.x159 ^ this.state.x138;
        this.state.x67 = this.state.x121 & this.state.x138;
        // From here x22 combines with x7, x50, x112, x129, x164, x118 and x135 from the x7 masks,
        // and many results are gated by x121 and x33 before being masked by x29.
        this.state.x140 = this.state.x112 & ~this.state.x22;
        this.state.x140 = this.state.x121 & this.state.x140;
        this.state.x88 = this.state.x129 & ~this.state.x22;
        this.state.x88 = this.state.x164 ^ this.state.x88;
        this.state.x88 = this.state.x33 & ~this.state.x88;
        this.state.x77 = this.state.x22 | this.state.x7;
        this.state.x77 = this.state.x50 ^ this.state.x77;
        this.state.x77 = this.state.x121 & this.state.x77;
        // x56, x74, x124 and later x104 and x164 each start as x7 & ~x22 and diverge only through
        // the partner they are XORed with.
        this.state.x56 = this.state.x7 & ~this.state.x22;
        this.state.x56 = this.state.x50 ^ this.state.x56;
        this.state.x74 = this.state.x7 & ~this.state.x22;
        this.state.x74 = this.state.x135 ^ this.state.x74;
        this.state.x74 = this.state.x121 & this.state.x74;
        this.state.x124 = this.state.x7 & ~this.state.x22;
        this.state.x124 = this.state.x159 ^ this.state.x124;
        this.state.x74 = this.state.x124 ^ this.state.x74;
        this.state.x74 = this.state.x33 & ~this.state.x74;
        this.state.x124 = this.state.x22 | this.state.x112;
        this.state.x141 = this.state.x121 & ~this.state.x124;
        this.state.x104 = this.state.x129 ^ this.state.x22;
        this.state.x140 = this.state.x104 ^ this.state.x140;
        this.state.x104 = this.state.x135 & ~this.state.x22;
        this.state.x104 = this.state.x7 ^ this.state.x104;
        this.state.x104 = this.state.x104 | this.state.x121;
        this.state.x104 = this.state.x56 ^ this.state.x104;
        // x139 = (x121 & (x118 ^ x22)) ^ x81 is cleared by x33 and combined with x104, whose OR
        // with x121 forces 1 wherever x121 is set.
        this.state.x139 = this.state.x118 ^ this.state.x22;
        this.state.x139 = this.state.x121 & this.state.x139;
        this.state.x139 = this.state.x81 ^ this.state.x139;
        this.state.x139 = this.state.x33 & ~this.state.x139;
        this.state.x139 = this.state.x104 ^ this.state.x139;
        this.state.x104 = this.state.x22 | this.state.x118;
        this.state.x104 = this.state.x121 & this.state.x104;
        this.state.x104 = this.state.x138 ^ this.state.x104;
        this.state.x88 = this.state.x104 ^ this.state.x88;
        this.state.x104 = this.state.x7 & ~this.state.x22;
        this.state.x104 = this.state.x118 ^ this.state.x104;
        this.state.x104 = this.state.x121 & ~this.state.x104;
        this.state.x129 = this.state.x129 & ~this.state.x22;
        this.state.x129 = this.state.x135 ^ this.state.x129;
        // x135 is reused as (x22 | x7) ^ x112, ORed with x121, combined with x124, gated by x33,
        // mixed with x140 and masked by x29; it ends XORed with x86.
        this.state.x135 = this.state.x22 | this.state.x7;
        this.state.x135 = this.state.x112 ^ this.state.x135;
        this.state.x135 = this.state.x135 | this.state.x121;
        this.state.x135 = this.state.x124 ^ this.state.x135;
        this.state.x135 = this.state.x33 & this.state.x135;
        this.state.x135 = this.state.x140 ^ this.state.x135;
        this.state.x135 = this.state.x29 & ~this.state.x135;
        this.state.x159 = this.state.x22 | this.state.x159;
        this.state.x159 = this.state.x112 ^ this.state.x159;
        this.state.x67 = this.state.x159 ^ this.state.x67;
        // x159 = x164 ^ x22 feeds x140 and x56 before it is rebuilt through masks of x121, x33 and
        // x29 and folded with x104 into x32.
        this.state.x159 = this.state.x164 ^ this.state.x22;
        this.state.x140 = this.state.x121 & this.state.x159;
        this.state.x140 = this.state.x56 ^ this.state.x140;
        this.state.x56 = this.state.x159 ^ this.state.x121;
        this.state.x74 = this.state.x56 ^ this.state.x74;
        this.state.x135 = this.state.x74 ^ this.state.x135;
        this.state.x135 = this.state.x135 ^ this.state.x86;
        this.state.x159 = this.state.x121 & ~this.state.x159;
        this.state.x159 = this.state.x129 ^ this.state.x159;
        this.state.x159 = this.state.x33 & this.state.x159;
        this.state.x159 = this.state.x164 ^ this.state.x159;
        this.state.x159 = this.state.x29 & ~this.state.x159;
        // x7 ^ (x7 & ~x22) is x7 & x22: with x7=1100 and x22=1010 the AND-NOT is 0100 and the XOR
        // gives 1000.
        this.state.x164 = this.state.x7 & ~this.state.x22;
        this.state.x164 = this.state.x7 ^ this.state.x164;
        this.state.x104 = this.state.x164 ^ this.state.x104;
        this.state.x104 = this.state.x33 & ~this.state.x104;
        this.state.x104 = this.state.x67 ^ this.state.x104;
        this.state.x159 = this.state.x104 ^ this.state.x159;
        this.state.x32 = this.state.x159 ^ this.state.x32;
        // x77 is rebuilt from x22 | x50 and x112, gated by x33 and x29 and combined with x139 into
        // x18; this is the only update of x18, so every earlier read of it saw the entry value.
        this.state.x159 = this.state.x22 | this.state.x50;
        this.state.x159 = this.state.x112 ^ this.state.x159;
        this.state.x77 = this.state.x159 ^ this.state.x77;
        this.state.x77 = this.state.x33 & ~this.state.x77;
        this.state.x77 = this.state.x140 ^ this.state.x77;
        this.state.x77 = this.state.x77 & this.state.x29;
        this.state.x77 = this.state.x139 ^ this.state.x77;
        this.state.x18 = this.state.x77 ^ this.state.x18;
        // x141 takes (x22 | x7) ^ x141, and x118 is cleared by x22 and gated by x33 and x29 before
        // folding into x38.
        this.state.x77 = this.state.x22 | this.state.x7;
        this.state.x141 = this.state.x77 ^ this.state.x141;
        this.state.x118 = this.state.x118 & ~this.state.x22;
        this.state.x118 = this.state.x33 & this.state.x118;
        this.state.x118 = this.state.x141 ^ this.state.x118;
        this.state.x118 = this.state.x29 & this.state.x118;
        this.state.x118 = this.state.x88 ^ this.state.x118;
        this.state.x38 = this.state.x118 ^ this.state.x38;
        // x89 (x1 ^ x12) is ANDed with x30 and XORed with x157 (x12 & ~x1) before joining x103,
        // which is ORed with x105 and folded into x28.
        this.state.x89 = this.state.x30 & this.state.x89;
        this.state.x89 = this.state.x157 ^ this.state.x89;
        this.state.x103 = this.state.x89 ^ this.state.x103;
        this.state.x103 = this.state.x105 | this.state.x103;
        this.state.x103 = this.state.x113 ^ this.state.x103;
        this.state.x28 = this.state.x103 ^ this.state.x28;
        // The closing masks leave x103 = x28 | x35, x113 = (x53 | x28) & ~x35, x89 = x53 & ~x28
        // and x157 = x28 & ~x53 in the state; for x28=1100, x53=1010 and x35=0001 these are 1101,
        // 1110, 0010 and 0100.
        this.state.x103 = this.state.x28 | this.state.x35;
        this.state.x113 = this.state.x53 | this.state.x103;
        this.state.x113 = this.state.x35 ^ this.state.x113;
        this.state.x89 = this.state.x53 | this.state.x28;
        this.state.x89 = this.state.x28 ^ this.state.x89;
        this.state.x157 = this.state.x28 & ~this.state.x53;
    }
}
