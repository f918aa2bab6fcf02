/*
 * Runs one fixed, straight-line boolean circuit over the fields of a shared CipherState. The
 * circuit has no loops, branches or shifts. BitslicedRound keeps the state handed to its
 * constructor, and permute reads and overwrites that state's slice fields in place using only AND,
 * OR, XOR and complement. Because each of these is bitwise, bit k of every result depends only on
 * bit k of the operands, so each bit lane of the fields is an independent copy of the same
 * circuit. Many fields serve first as circuit inputs and then as scratch, so the order of the
 * assignments is part of the logic, not just a layout choice.
 */
package com.ads;

/**
 * Package-private and final, with no fields of its own besides the state reference, so every
 * effect of permute lands in that shared CipherState.
 */
final class BitslicedRound implements BlockTransform {

    /**
     * Final, so the binding to one CipherState is fixed for the life of the object. All reads and
     * writes in permute go through it, and nothing is kept between calls except what the state
     * itself holds.
     */
    private final CipherState state;

    /**
     * The state is kept by reference, not copied. Every call to permute rewrites its fields, so
     * instances built on the same CipherState see each other's results. Calls on one state must
     * not overlap across threads.
     */
    BitslicedRound(CipherState state) {
        this.state = state;
    }

    // Evaluates the bitsliced boolean circuit in place on the state's slices; the buffers are not touched here.
    @Override
    public final void permute(byte[] i, byte[] o) {
        // The local S is only a short alias for the final field. Every assignment below still
        // writes straight into the shared CipherState, and any later line that reads a field sees
        // the value written by the lines above it.
        CipherState S = state;
        // These four values depend only on slice43 and slice47, and they are left untouched until
        // the block that follows the update of slice15. For example, with slice43 = 1100 and
        // slice47 = 1010 in four lanes, slice111 = 1000, slice91 = 0100, slice68 = 1100 & ~0100 =
        // 1000 and slice82 = 1110. So slice68 always equals slice43 & slice47, lane by lane.
        S.slice111 = (S.slice47 & S.slice43);
        S.slice91 = (S.slice43 & (~S.slice47));
        S.slice68 = (S.slice43 & (~S.slice91));
        S.slice82 = (S.slice47 | S.slice43);
        // slice101 is updated from its own incoming value, so the result depends on what the state
        // held before the call. Running permute twice is not the same as running it once. The
        // new slice101 feeds slice93 and slice87 before slice101 is reused as scratch.
        S.slice101 = (S.slice101 ^ S.slice44);
        // Two chains start here. One runs through slice93 and slice75 and ends by XORing into
        // slice50. The other runs through slice87, slice135 and slice74 and ends by XORing into
        // slice35.
        S.slice93 = (S.slice101 ^ S.slice93);
        S.slice75 = (S.slice93 ^ S.slice75);
        // AND with a complement clears every lane where slice18 is set. With slice75 = 1011 and
        // slice18 = 0011, the result is 1000.
        S.slice75 = (S.slice75 & (~S.slice18));
        S.slice75 = (S.slice65 ^ S.slice75);
        S.slice50 = (S.slice75 ^ S.slice50);
        S.slice87 = (S.slice101 ^ S.slice87);
        S.slice135 = (S.slice87 ^ S.slice135);
        S.slice74 = (S.slice135 ^ S.slice74);
        S.slice35 = (S.slice74 ^ S.slice35);
        // slice74 was consumed by the update of slice35 on the line above, so it can now be
        // overwritten with slice35 & ~slice53. That value is next read when slice81 is XORed into
        // it in the slice28 block.
        S.slice74 = (S.slice35 & (~S.slice53));
        // In this run slice27 is still its incoming value and acts as a per-lane mask: a lane
        // where slice27 is clear zeroes the AND forms and keeps all bits in the AND-NOT forms.
        // slice27 keeps this role until it is reused as scratch in the slice1 block.
        S.slice78 = (S.slice27 & (~S.slice78));
        S.slice78 = (S.slice92 ^ S.slice78);
        S.slice92 = (S.slice138 & (~S.slice27));
        S.slice92 = (S.slice81 ^ S.slice92);
        // ANDing with slice3 zeroes every lane where slice3 is clear. The slice140 chain below
        // uses the complemented form, slice3 & ~slice140, which keeps those lanes zero as well.
        S.slice92 = (S.slice3 & S.slice92);
        S.slice128 = (S.slice27 & (~S.slice128));
        S.slice128 = (S.slice133 ^ S.slice128);
        S.slice81 = (S.slice27 & S.slice81);
        S.slice81 = (S.slice77 ^ S.slice81);
        S.slice81 = (S.slice3 & S.slice81);
        S.slice129 = (S.slice27 & S.slice129);
        S.slice129 = (S.slice83 ^ S.slice129);
        S.slice81 = (S.slice129 ^ S.slice81);
        // This line must read slice81 before the next line narrows it. With slice59 = 0101 and
        // slice81 = 0011, it gives slice129 = 0111 and then slice81 = 0001. Swapping the two lines
        // would make slice129 equal to slice59 alone. Both results wait a long time: slice81 is
        // next read when slice138 is folded into it, and slice129 only in the slice41 block.
        S.slice129 = (S.slice59 | S.slice81);
        S.slice81 = (S.slice59 & S.slice81);
        S.slice140 = (S.slice27 & (~S.slice140));
        S.slice140 = (S.slice139 ^ S.slice140);
        S.slice92 = (S.slice140 ^ S.slice92);
        S.slice140 = (S.slice27 & (~S.slice136));
        S.slice140 = (S.slice127 ^ S.slice140);
        S.slice140 = (S.slice3 & (~S.slice140));
        S.slice140 = (S.slice78 ^ S.slice140);
        // slice140 from the chain above is masked by ~slice59 and combined with slice92, and the
        // result is XORed into slice52. That new slice52 then drives most of the lines up to the
        // update of slice7.
        S.slice78 = (S.slice140 & (~S.slice59));
        S.slice78 = (S.slice92 ^ S.slice78);
        S.slice52 = (S.slice78 ^ S.slice52);
        // slice78 is used as scratch twice in a row. First it holds slice52 ^ slice18, which is
        // folded into slice88 on the next line. Then it is overwritten with slice52 | slice18,
        // which the slice127 chain reads.
        S.slice78 = (S.slice52 ^ S.slice18);
        S.slice88 = (S.slice78 ^ S.slice88);
        S.slice78 = (S.slice52 | S.slice18);
        S.slice127 = (S.slice25 & (~S.slice78));
        S.slice127 = (S.slice24 & (~S.slice127));
        S.slice127 = (S.slice70 ^ S.slice127);
        S.slice139 = (S.slice52 ^ S.slice25);
        S.slice83 = (S.slice18 & (~S.slice52));
        S.slice77 = (S.slice83 & (~S.slice24));
        S.slice77 = (S.slice60 & S.slice77);
        S.slice72 = (S.slice83 ^ S.slice72);
        S.slice133 = (S.slice25 & S.slice83);
        S.slice135 = (S.slice25 & (~S.slice83));
        S.slice119 = (S.slice135 ^ S.slice119);
        S.slice119 = (S.slice60 & (~S.slice119));
        S.slice119 = (S.slice127 ^ S.slice119);
        // slice133, slice127 and this new slice83 all start from the same expression, slice25 &
        // slice83, because slice83 is read here before this line's neighbour overwrites it. The
        // three fields then grow along separate chains.
        S.slice127 = (S.slice25 & S.slice83);
        S.slice83 = (S.slice25 & S.slice83);
        S.slice135 = (S.slice52 & S.slice18);
        S.slice127 = (S.slice135 ^ S.slice127);
        S.slice127 = (S.slice127 & (~S.slice24));
        S.slice87 = (S.slice25 & S.slice135);
        S.slice87 = (S.slice78 ^ S.slice87);
        S.slice87 = (S.slice24 | S.slice87);
        S.slice87 = (S.slice70 ^ S.slice87);
        S.slice135 = (S.slice25 & S.slice135);
        S.slice135 = (S.slice52 ^ S.slice135);
        S.slice135 = (S.slice24 | S.slice135);
        S.slice135 = (S.slice134 ^ S.slice135);
        S.slice135 = (S.slice60 & (~S.slice135));
        S.slice108 = (S.slice52 ^ S.slice108);
        S.slice134 = (S.slice108 & (~S.slice24));
        S.slice134 = (S.slice60 & S.slice134);
        S.slice70 = (S.slice108 & (~S.slice24));
        // slice101 becomes slice18 | (slice52 & ~slice18), which equals slice18 | slice52 in every
        // lane. With slice52 = 0110 and slice18 = 0011, slice78 = 0100 and slice101 = 0111.
        // slice78 keeps this value until the slice93 line below reads it.
        S.slice78 = (S.slice52 & (~S.slice18));
        S.slice101 = (S.slice18 | S.slice78);
        S.slice133 = (S.slice101 ^ S.slice133);
        S.slice70 = (S.slice133 ^ S.slice70);
        S.slice70 = (S.slice60 & S.slice70);
        S.slice70 = (S.slice87 ^ S.slice70);
        S.slice87 = (S.slice101 & (~S.slice24));
        S.slice87 = (S.slice139 ^ S.slice87);
        S.slice135 = (S.slice87 ^ S.slice135);
        S.slice79 = (S.slice101 ^ S.slice79);
        S.slice79 = (S.slice60 & (~S.slice79));
        S.slice79 = (S.slice72 ^ S.slice79);
        S.slice79 = (S.slice21 & (~S.slice79));
        S.slice101 = (S.slice25 & S.slice101);
        S.slice101 = (S.slice24 & S.slice101);
        S.slice101 = (S.slice139 ^ S.slice101);
        S.slice77 = (S.slice101 ^ S.slice77);
        S.slice77 = (S.slice21 & S.slice77);
        S.slice77 = (S.slice119 ^ S.slice77);
        // slice7 receives the XOR of its previous value with the result of the slice77 chain. The
        // lines after it store two-input functions of the new slice7 with slice50 and slice35 (OR,
        // AND, XOR, AND-NOT) in fields that are read much later, mostly once slice22 has been
        // updated.
        S.slice7 = (S.slice77 ^ S.slice7);
        S.slice77 = (S.slice50 & (~S.slice7));
        S.slice119 = (S.slice7 | S.slice50);
        // (slice7 | slice50) & ~slice7 reduces to slice50 & ~slice7, the same value slice77 got
        // two lines up. With slice7 = 0011 and slice50 = 0101, both are 0100.
        S.slice101 = (S.slice119 & (~S.slice7));
        S.slice139 = (S.slice50 ^ S.slice7);
        S.slice72 = (S.slice50 & S.slice7);
        S.slice87 = (S.slice7 & (~S.slice72));
        S.slice133 = (S.slice35 & (~S.slice7));
        S.slice75 = (S.slice7 | S.slice35);
        S.slice65 = (S.slice35 & (~S.slice7));
        // slice78 here still holds slice52 & ~slice18 from the earlier assignment, so slice93 is
        // slice25 masked by that value.
        S.slice93 = (S.slice25 & (~S.slice78));
        S.slice127 = (S.slice93 ^ S.slice127);
        S.slice94 = (S.slice127 ^ S.slice94);
        S.slice94 = (S.slice21 & (~S.slice94));
        S.slice94 = (S.slice135 ^ S.slice94);
        S.slice42 = (S.slice94 ^ S.slice42);
        S.slice83 = (S.slice78 ^ S.slice83);
        S.slice83 = (S.slice24 & S.slice83);
        S.slice83 = (S.slice108 ^ S.slice83);
        S.slice134 = (S.slice83 ^ S.slice134);
        S.slice134 = (S.slice21 & (~S.slice134));
        S.slice134 = (S.slice70 ^ S.slice134);
        S.slice46 = (S.slice134 ^ S.slice46);
        // slice134 and slice70 start equal, both slice46 & ~slice33. They diverge later: slice134
        // takes an XOR with slice135 and a mask by ~slice39, while slice70 takes an XOR with
        // slice162.
        S.slice134 = (S.slice46 & (~S.slice33));
        S.slice70 = (S.slice46 & (~S.slice33));
        S.slice83 = (S.slice46 & S.slice33);
        S.slice108 = (S.slice25 & S.slice78);
        S.slice108 = (S.slice78 ^ S.slice108);
        S.slice108 = (S.slice24 & S.slice108);
        S.slice108 = (S.slice60 & (~S.slice108));
        S.slice108 = (S.slice88 ^ S.slice108);
        S.slice79 = (S.slice108 ^ S.slice79);
        S.slice37 = (S.slice79 ^ S.slice37);
        // slice140 still holds the value that fed slice78 earlier. This masked form is folded into
        // slice62, and then slice140 is immediately reused to hold slice6 & slice62.
        S.slice140 = (S.slice59 & (~S.slice140));
        S.slice140 = (S.slice92 ^ S.slice140);
        S.slice62 = (S.slice140 ^ S.slice62);
        S.slice140 = (S.slice6 & S.slice62);
        S.slice92 = (S.slice54 & (~S.slice62));
        S.slice79 = (S.slice6 & S.slice92);
        S.slice79 = (S.slice79 & (~S.slice2));
        // From here the circuit reads several fields that no earlier line of permute has written,
        // such as slice137, slice122, slice80, slice84, slice95, slice110, slice103, slice86 and
        // slice71. Their values therefore come from the state as permute found it, and most of
        // them are turned into scratch a few lines later.
        S.slice137 = (S.slice137 & (~S.slice62));
        S.slice137 = (S.slice80 ^ S.slice137);
        S.slice122 = (S.slice122 & S.slice62);
        S.slice122 = (S.slice80 ^ S.slice122);
        // slice80 is read twice just above as an incoming value before this line overwrites it.
        // Moving this assignment earlier would change both slice137 and slice122.
        S.slice80 = (S.slice54 ^ S.slice62);
        S.slice105 = (S.slice80 ^ S.slice105);
        S.slice108 = (S.slice2 & (~S.slice105));
        S.slice88 = (S.slice6 & S.slice80);
        S.slice78 = (S.slice6 & S.slice80);
        S.slice94 = (S.slice6 & S.slice80);
        S.slice94 = (S.slice92 ^ S.slice94);
        S.slice94 = (S.slice94 & S.slice2);
        S.slice94 = (S.slice98 ^ S.slice94);
        S.slice94 = (S.slice0 & (~S.slice94));
        S.slice80 = (S.slice6 & (~S.slice80));
        S.slice80 = (S.slice54 ^ S.slice80);
        S.slice108 = (S.slice80 ^ S.slice108);
        S.slice98 = (S.slice6 & (~S.slice62));
        S.slice98 = (S.slice62 ^ S.slice98);
        S.slice84 = (S.slice62 & (~S.slice84));
        S.slice84 = (S.slice85 ^ S.slice84);
        S.slice95 = (S.slice62 & (~S.slice95));
        S.slice95 = (S.slice89 ^ S.slice95);
        S.slice95 = (S.slice0 & S.slice95);
        S.slice95 = (S.slice122 ^ S.slice95);
        S.slice34 = (S.slice95 ^ S.slice34);
        S.slice110 = (S.slice110 & (~S.slice62));
        S.slice110 = (S.slice89 ^ S.slice110);
        S.slice110 = (S.slice0 & S.slice110);
        S.slice110 = (S.slice137 ^ S.slice110);
        S.slice29 = (S.slice110 ^ S.slice29);
        S.slice110 = (S.slice29 | S.slice87);
        S.slice137 = (S.slice29 | S.slice33);
        S.slice89 = (S.slice62 | S.slice54);
        S.slice103 = (S.slice89 ^ S.slice103);
        S.slice86 = (S.slice103 ^ S.slice86);
        S.slice79 = (S.slice103 ^ S.slice79);
        S.slice79 = (S.slice0 & S.slice79);
        S.slice103 = (S.slice6 & S.slice89);
        S.slice103 = (S.slice92 ^ S.slice103);
        S.slice95 = (S.slice103 & S.slice2);
        S.slice88 = (S.slice89 ^ S.slice88);
        S.slice88 = (S.slice2 & (~S.slice88));
        S.slice88 = (S.slice80 ^ S.slice88);
        S.slice88 = (S.slice0 & (~S.slice88));
        S.slice88 = (S.slice108 ^ S.slice88);
        S.slice88 = (S.slice88 & (~S.slice32));
        S.slice108 = (S.slice89 & (~S.slice62));
        S.slice122 = (S.slice6 & (~S.slice108));
        S.slice122 = (S.slice2 & (~S.slice122));
        S.slice85 = (S.slice6 & (~S.slice108));
        S.slice85 = (S.slice92 ^ S.slice85);
        S.slice85 = (S.slice85 & (~S.slice2));
        S.slice85 = (S.slice103 ^ S.slice85);
        S.slice85 = (S.slice0 & (~S.slice85));
        S.slice71 = (S.slice108 ^ S.slice71);
        S.slice71 = (S.slice2 | S.slice71);
        S.slice71 = (S.slice105 ^ S.slice71);
        S.slice105 = (S.slice62 & (~S.slice54));
        S.slice103 = (S.slice6 & S.slice105);
        S.slice105 = (S.slice6 & S.slice105);
        S.slice105 = (S.slice108 ^ S.slice105);
        S.slice105 = (S.slice2 & (~S.slice105));
        S.slice105 = (S.slice80 ^ S.slice105);
        S.slice105 = (S.slice0 & S.slice105);
        S.slice105 = (S.slice71 ^ S.slice105);
        S.slice88 = (S.slice105 ^ S.slice88);
        S.slice59 = (S.slice88 ^ S.slice59);
        S.slice130 = (S.slice62 & (~S.slice130));
        S.slice130 = (S.slice109 ^ S.slice130);
        S.slice130 = (S.slice0 & (~S.slice130));
        S.slice130 = (S.slice84 ^ S.slice130);
        // slice27 is XORed onto the right-hand side of the computed value, and the result stays in
        // slice130. No later line in permute reads slice130, so it remains in the state as this
        // value when the method returns.
        S.slice130 = (S.slice130 ^ S.slice27);
        S.slice69 = (S.slice69 & S.slice62);
        S.slice69 = (S.slice66 ^ S.slice69);
        S.slice69 = (S.slice0 & (~S.slice69));
        // slice66 was read as an incoming value on the lines just above. From here on it holds
        // slice6 & slice62, which a later XOR with slice127 consumes.
        S.slice66 = (S.slice6 & S.slice62);
        S.slice116 = (S.slice62 & (~S.slice116));
        S.slice116 = (S.slice114 ^ S.slice116);
        S.slice69 = (S.slice116 ^ S.slice69);
        // slice15 receives its XOR update here. The block below combines the new slice15 with
        // slice43, slice47, slice76 and slice132, and with the four values precomputed at the top
        // of permute. Those four fields are not written in between, so they still depend only on
        // slice43 and slice47.
        S.slice15 = (S.slice69 ^ S.slice15);
        S.slice69 = (S.slice15 | S.slice76);
        S.slice69 = (S.slice47 ^ S.slice69);
        S.slice82 = (S.slice15 | S.slice82);
        S.slice82 = (S.slice132 ^ S.slice82);
        S.slice116 = (S.slice43 & (~S.slice15));
        S.slice116 = (S.slice111 ^ S.slice116);
        S.slice114 = (S.slice15 | S.slice91);
        S.slice114 = (S.slice132 ^ S.slice114);
        S.slice84 = (S.slice132 & (~S.slice15));
        S.slice84 = (S.slice68 ^ S.slice84);
        S.slice68 = (S.slice15 | S.slice47);
        S.slice68 = (S.slice47 ^ S.slice68);
        S.slice109 = (S.slice76 & (~S.slice15));
        S.slice88 = (S.slice132 ^ S.slice15);
        S.slice105 = (S.slice47 & (~S.slice15));
        S.slice105 = (S.slice111 ^ S.slice105);
        S.slice111 = (S.slice91 & (~S.slice15));
        S.slice71 = (S.slice43 & (~S.slice15));
        S.slice80 = (S.slice15 | S.slice132);
        S.slice108 = (S.slice47 & (~S.slice15));
        S.slice108 = (S.slice47 ^ S.slice108);
        S.slice76 = (S.slice76 & (~S.slice15));
        S.slice76 = (S.slice132 ^ S.slice76);
        // Every use of slice132 earlier in this block reads its incoming value. Only once those
        // lines have run is slice132 reused, here for slice47 ^ (slice43 & ~slice15).
        S.slice132 = (S.slice43 & (~S.slice15));
        S.slice132 = (S.slice47 ^ S.slice132);
        S.slice92 = (S.slice47 & (~S.slice15));
        S.slice135 = (S.slice15 | S.slice43);
        // slice93 becomes slice62 & ~(slice54 & slice62), which equals slice62 & ~slice54. With
        // slice62 = 1100 and slice54 = 1010, slice127 = 1000 and slice93 = 0100.
        S.slice127 = (S.slice54 & S.slice62);
        S.slice93 = (S.slice62 & (~S.slice127));
        S.slice126 = (S.slice93 ^ S.slice126);
        S.slice126 = (S.slice2 & (~S.slice126));
        S.slice126 = (S.slice140 ^ S.slice126);
        S.slice126 = (S.slice0 & S.slice126);
        S.slice103 = (S.slice93 ^ S.slice103);
        S.slice122 = (S.slice103 ^ S.slice122);
        S.slice122 = (S.slice0 & (~S.slice122));
        S.slice103 = (S.slice127 & S.slice2);
        S.slice103 = (S.slice78 ^ S.slice103);
        S.slice103 = (S.slice0 & S.slice103);
        S.slice103 = (S.slice86 ^ S.slice103);
        S.slice103 = (S.slice32 | S.slice103);
        S.slice66 = (S.slice127 ^ S.slice66);
        S.slice66 = (S.slice2 | S.slice66);
        S.slice86 = (S.slice127 ^ S.slice6);
        S.slice66 = (S.slice86 ^ S.slice66);
        S.slice94 = (S.slice66 ^ S.slice94);
        S.slice94 = (S.slice32 | S.slice94);
        S.slice86 = (S.slice86 ^ S.slice2);
        S.slice79 = (S.slice86 ^ S.slice79);
        S.slice103 = (S.slice79 ^ S.slice103);
        S.slice61 = (S.slice103 ^ S.slice61);
        S.slice103 = (S.slice127 & (~S.slice2));
        S.slice127 = (S.slice6 & S.slice127);
        S.slice127 = (S.slice89 ^ S.slice127);
        S.slice103 = (S.slice127 ^ S.slice103);
        S.slice85 = (S.slice103 ^ S.slice85);
        S.slice94 = (S.slice85 ^ S.slice94);
        S.slice5 = (S.slice94 ^ S.slice5);
        S.slice95 = (S.slice127 ^ S.slice95);
        S.slice122 = (S.slice95 ^ S.slice122);
        S.slice95 = (S.slice2 & (~S.slice62));
        S.slice95 = (S.slice98 ^ S.slice95);
        S.slice126 = (S.slice95 ^ S.slice126);
        S.slice126 = (S.slice126 & (~S.slice32));
        S.slice126 = (S.slice122 ^ S.slice126);
        S.slice11 = (S.slice126 ^ S.slice11);
        // slice126 and slice95 both start as slice42 | slice11, and slice122 is their AND-NOT
        // form. slice95 is next widened by slice31 once slice31 has been updated.
        S.slice126 = (S.slice42 | S.slice11);
        S.slice122 = (S.slice11 & (~S.slice42));
        S.slice95 = (S.slice42 | S.slice11);
        S.slice138 = (S.slice27 & S.slice138);
        S.slice138 = (S.slice136 ^ S.slice138);
        S.slice138 = (S.slice3 & (~S.slice138));
        S.slice138 = (S.slice128 ^ S.slice138);
        S.slice81 = (S.slice138 ^ S.slice81);
        S.slice1 = (S.slice81 ^ S.slice1);
        // This reads the slice1 just updated. slice81 becomes the lane-wise XOR of slice1 and
        // slice26, which the following lines mask with slice56 and slice12.
        S.slice81 = (S.slice1 ^ S.slice26);
        S.slice128 = (S.slice56 & S.slice81);
        S.slice136 = (S.slice81 | S.slice12);
        // slice27 was read as an incoming value only up to this point, including by the slice130
        // and slice138 chains. From here it is scratch, and it is overwritten again later in the
        // slice13 and slice4 blocks.
        S.slice27 = (S.slice56 & (~S.slice81));
        S.slice27 = (S.slice81 ^ S.slice27);
        S.slice27 = (S.slice27 & (~S.slice12));
        S.slice98 = (S.slice56 & S.slice81);
        S.slice98 = (S.slice26 ^ S.slice98);
        S.slice98 = (S.slice98 & S.slice30);
        S.slice81 = (S.slice81 ^ S.slice56);
        S.slice127 = (S.slice26 & (~S.slice1));
        S.slice94 = (S.slice56 & S.slice127);
        S.slice94 = (S.slice26 ^ S.slice94);
        S.slice94 = (S.slice12 | S.slice94);
        S.slice85 = (S.slice56 & S.slice127);
        S.slice85 = (S.slice85 & (~S.slice12));
        S.slice128 = (S.slice127 ^ S.slice128);
        S.slice128 = (S.slice128 & (~S.slice12));
        S.slice127 = (S.slice1 & (~S.slice26));
        S.slice103 = (S.slice56 & S.slice127);
        S.slice89 = (S.slice12 & S.slice103);
        S.slice89 = (S.slice103 ^ S.slice89);
        S.slice89 = (S.slice30 & (~S.slice89));
        S.slice85 = (S.slice103 ^ S.slice85);
        S.slice85 = (S.slice85 & S.slice30);
        S.slice79 = (S.slice56 & S.slice127);
        S.slice127 = (S.slice56 & S.slice127);
        S.slice86 = (S.slice56 & (~S.slice1));
        S.slice66 = (S.slice1 | S.slice26);
        S.slice78 = (S.slice56 & S.slice66);
        S.slice94 = (S.slice78 ^ S.slice94);
        S.slice78 = (S.slice56 & (~S.slice66));
        S.slice93 = (S.slice12 | S.slice78);
        S.slice93 = (S.slice81 ^ S.slice93);
        S.slice85 = (S.slice93 ^ S.slice85);
        S.slice93 = (S.slice66 & (~S.slice26));
        S.slice79 = (S.slice93 ^ S.slice79);
        S.slice128 = (S.slice79 ^ S.slice128);
        S.slice128 = (S.slice30 & (~S.slice128));
        S.slice128 = (S.slice94 ^ S.slice128);
        S.slice86 = (S.slice93 ^ S.slice86);
        S.slice86 = (S.slice12 & (~S.slice86));
        // Like slice101 at the top, slice144 is computed from its own incoming value, and slice142
        // is also read from the state before being overwritten a few lines down. So the result
        // depends on what the state held before the call.
        S.slice144 = (S.slice1 & S.slice144);
        S.slice144 = (S.slice142 ^ S.slice144);
        S.slice36 = (S.slice144 ^ S.slice36);
        // This block forms many two- and three-input functions of slice35, slice36 and slice7 in
        // fresh fields. The order matters because slice144, slice94 and slice118 are each read and
        // then overwritten inside it.
        S.slice144 = (S.slice36 & (~S.slice35));
        S.slice142 = (S.slice144 & (~S.slice7));
        S.slice144 = (S.slice144 ^ S.slice7);
        S.slice94 = (S.slice35 & S.slice36);
        S.slice79 = (S.slice36 & (~S.slice94));
        S.slice133 = (S.slice79 ^ S.slice133);
        S.slice79 = (S.slice94 ^ S.slice7);
        S.slice140 = (S.slice94 & (~S.slice7));
        S.slice140 = (S.slice94 ^ S.slice140);
        S.slice94 = (S.slice7 | S.slice36);
        S.slice94 = (S.slice35 ^ S.slice94);
        S.slice118 = (S.slice35 & (~S.slice36));
        S.slice142 = (S.slice118 ^ S.slice142);
        S.slice118 = (S.slice36 & (~S.slice7));
        S.slice118 = (S.slice36 ^ S.slice118);
        S.slice107 = (S.slice35 ^ S.slice36);
        S.slice115 = (S.slice107 & (~S.slice7));
        S.slice113 = (S.slice36 | S.slice35);
        S.slice75 = (S.slice113 ^ S.slice75);
        S.slice117 = (S.slice113 & (~S.slice7));
        S.slice117 = (S.slice36 ^ S.slice117);
        S.slice115 = (S.slice113 ^ S.slice115);
        S.slice113 = (S.slice7 | S.slice36);
        S.slice131 = (S.slice7 | S.slice36);
        S.slice131 = (S.slice107 ^ S.slice131);
        // slice107 held slice35 ^ slice36 and has just been read twice. It is reused here for
        // slice1 ^ (slice56 & ~slice1), which is slice1 | slice56 in every lane.
        S.slice107 = (S.slice56 & (~S.slice1));
        S.slice107 = (S.slice1 ^ S.slice107);
        S.slice86 = (S.slice107 ^ S.slice86);
        S.slice112 = (S.slice12 & S.slice107);
        S.slice112 = (S.slice107 ^ S.slice112);
        S.slice107 = (S.slice107 | S.slice12);
        S.slice107 = (S.slice78 ^ S.slice107);
        S.slice107 = (S.slice30 & (~S.slice107));
        S.slice107 = (S.slice86 ^ S.slice107);
        S.slice107 = (S.slice8 & S.slice107);
        S.slice107 = (S.slice128 ^ S.slice107);
        S.slice31 = (S.slice107 ^ S.slice31);
        // slice95 still holds slice42 | slice11, so after this line each lane is set wherever
        // slice31, slice42 or slice11 is set.
        S.slice95 = (S.slice31 | S.slice95);
        S.slice67 = (S.slice1 & (~S.slice67));
        S.slice67 = (S.slice125 ^ S.slice67);
        S.slice17 = (S.slice67 ^ S.slice17);
        S.slice67 = (S.slice35 & S.slice17);
        S.slice125 = (S.slice67 & (~S.slice53));
        S.slice125 = (S.slice67 ^ S.slice125);
        S.slice67 = (S.slice61 & S.slice17);
        // slice107 and slice128 both start as slice53 | slice17. slice107 is then XORed with
        // slice35 & ~slice17, and slice128 is kept until it is combined with slice68 in the
        // slice28 block.
        S.slice107 = (S.slice53 | S.slice17);
        S.slice128 = (S.slice53 | S.slice17);
        S.slice86 = (S.slice35 & (~S.slice17));
        S.slice107 = (S.slice86 ^ S.slice107);
        S.slice86 = (S.slice35 & S.slice17);
        S.slice78 = (S.slice17 & (~S.slice53));
        S.slice141 = (S.slice56 & (~S.slice1));
        S.slice100 = (S.slice12 & (~S.slice141));
        S.slice100 = (S.slice1 ^ S.slice100);
        S.slice100 = (S.slice30 & S.slice100);
        S.slice100 = (S.slice112 ^ S.slice100);
        S.slice100 = (S.slice8 & (~S.slice100));
        S.slice141 = (S.slice141 & (~S.slice12));
        S.slice141 = (S.slice103 ^ S.slice141);
        S.slice141 = (S.slice30 & (~S.slice141));
        S.slice141 = (S.slice27 ^ S.slice141);
        S.slice141 = (S.slice8 & S.slice141);
        S.slice141 = (S.slice85 ^ S.slice141);
        // slice13 takes its XOR update, and slice141, whose value has just been consumed, is
        // immediately reused for slice55 ^ slice13. The lines below build the slice13 and slice17
        // terms that the slice9 block later reads.
        S.slice13 = (S.slice141 ^ S.slice13);
        S.slice141 = (S.slice55 ^ S.slice13);
        S.slice85 = (S.slice141 & (~S.slice63));
        S.slice27 = (S.slice61 & S.slice13);
        S.slice103 = (S.slice17 ^ S.slice13);
        S.slice112 = (S.slice103 ^ S.slice61);
        S.slice99 = (S.slice61 & (~S.slice103));
        S.slice99 = (S.slice17 ^ S.slice99);
        S.slice120 = (S.slice13 | S.slice55);
        S.slice145 = (S.slice63 | S.slice13);
        // slice143 and slice145 through slice157 are each assigned before any read in permute.
        // Unlike slice101 or slice144, their values at entry have no effect on the result.
        S.slice143 = (S.slice13 & (~S.slice17));
        S.slice27 = (S.slice143 ^ S.slice27);
        S.slice102 = (S.slice61 & S.slice143);
        S.slice102 = (S.slice13 ^ S.slice102);
        S.slice106 = (S.slice61 & (~S.slice143));
        S.slice106 = (S.slice17 ^ S.slice106);
        S.slice106 = (S.slice37 & S.slice106);
        S.slice146 = (S.slice13 & (~S.slice143));
        S.slice147 = (S.slice17 & S.slice13);
        S.slice147 = (S.slice61 & S.slice147);
        S.slice148 = (S.slice17 & (~S.slice13));
        S.slice149 = (S.slice61 & (~S.slice148));
        S.slice149 = (S.slice103 ^ S.slice149);
        S.slice150 = (S.slice61 & (~S.slice148));
        S.slice151 = (S.slice13 | S.slice148);
        S.slice152 = (S.slice61 & S.slice151);
        S.slice151 = (S.slice61 & S.slice151);
        S.slice151 = (S.slice143 ^ S.slice151);
        S.slice151 = (S.slice37 & S.slice151);
        S.slice153 = (S.slice61 & S.slice148);
        S.slice153 = (S.slice37 & (~S.slice153));
        S.slice154 = (S.slice61 & S.slice148);
        S.slice154 = (S.slice148 ^ S.slice154);
        S.slice154 = (S.slice37 & (~S.slice154));
        S.slice155 = (S.slice61 & (~S.slice148));
        S.slice155 = (S.slice148 ^ S.slice155);
        S.slice156 = (S.slice61 & S.slice148);
        S.slice156 = (S.slice103 ^ S.slice156);
        // slice103 still holds slice17 ^ slice13, and the lines above have finished reading it. It
        // is reused here, and only after that reuse is it read again in the slice9 block.
        S.slice103 = (S.slice61 & S.slice148);
        S.slice103 = (S.slice146 ^ S.slice103);
        S.slice146 = (S.slice61 & S.slice13);
        S.slice146 = (S.slice13 ^ S.slice146);
        S.slice146 = (S.slice37 & S.slice146);
        S.slice157 = (S.slice17 | S.slice13);
        S.slice150 = (S.slice157 ^ S.slice150);
        S.slice157 = (S.slice61 & (~S.slice157));
        S.slice157 = (S.slice13 ^ S.slice157);
        S.slice73 = (S.slice73 & S.slice1);
        S.slice73 = (S.slice96 ^ S.slice73);
        // slice57 receives its XOR update. slice80 still holds slice15 | slice132 from the slice15
        // block, so the next line sets each lane where slice57, slice15 or the incoming slice132
        // is set.
        S.slice57 = (S.slice73 ^ S.slice57);
        S.slice80 = (S.slice57 | S.slice80);
        S.slice80 = (S.slice76 ^ S.slice80);
        S.slice73 = (S.slice57 & (~S.slice33));
        S.slice96 = (S.slice73 & (~S.slice29));
        S.slice96 = (S.slice73 ^ S.slice96);
        S.slice158 = (S.slice96 | S.slice46);
        S.slice73 = (S.slice29 | S.slice73);
        S.slice73 = (S.slice57 ^ S.slice73);
        S.slice73 = (S.slice46 & (~S.slice73));
        S.slice92 = (S.slice57 & (~S.slice92));
        S.slice92 = (S.slice69 ^ S.slice92);
        S.slice92 = (S.slice46 & S.slice92);
        S.slice68 = (S.slice57 & (~S.slice68));
        S.slice68 = (S.slice76 ^ S.slice68);
        S.slice92 = (S.slice68 ^ S.slice92);
        S.slice69 = (S.slice57 & (~S.slice47));
        S.slice69 = (S.slice114 ^ S.slice69);
        S.slice69 = (S.slice69 ^ S.slice46);
        S.slice159 = (S.slice135 & (~S.slice57));
        S.slice159 = (S.slice88 ^ S.slice159);
        S.slice135 = (S.slice57 & S.slice135);
        S.slice135 = (S.slice109 ^ S.slice135);
        S.slice116 = (S.slice116 & S.slice57);
        S.slice116 = (S.slice91 ^ S.slice116);
        S.slice116 = (S.slice46 | S.slice116);
        S.slice116 = (S.slice159 ^ S.slice116);
        S.slice88 = (S.slice57 & S.slice88);
        S.slice88 = (S.slice111 ^ S.slice88);
        S.slice88 = (S.slice88 & (~S.slice46));
        S.slice111 = (S.slice57 | S.slice46);
        S.slice111 = (S.slice96 ^ S.slice111);
        S.slice132 = (S.slice132 & S.slice57);
        S.slice132 = (S.slice46 | S.slice132);
        S.slice132 = (S.slice135 ^ S.slice132);
        S.slice132 = (S.slice31 | S.slice132);
        S.slice132 = (S.slice92 ^ S.slice132);
        // slice21 receives its XOR update. All reads of slice21 above use the incoming value;
        // those in the slice38 and slice24 blocks use this new one.
        S.slice21 = (S.slice132 ^ S.slice21);
        S.slice132 = (S.slice33 & S.slice57);
        // slice92, slice135, slice159 and slice96 all start as slice132 & ~slice29, where slice132
        // is slice33 & slice57, and then continue along separate chains.
        S.slice92 = (S.slice132 & (~S.slice29));
        S.slice135 = (S.slice132 & (~S.slice29));
        S.slice159 = (S.slice132 & (~S.slice29));
        S.slice159 = (S.slice159 & (~S.slice46));
        S.slice159 = (S.slice96 ^ S.slice159);
        S.slice96 = (S.slice132 & (~S.slice29));
        S.slice91 = (S.slice57 ^ S.slice33);
        S.slice92 = (S.slice91 ^ S.slice92);
        S.slice92 = (S.slice46 & S.slice92);
        S.slice160 = (S.slice91 & (~S.slice29));
        S.slice161 = (S.slice91 ^ S.slice29);
        S.slice73 = (S.slice161 ^ S.slice73);
        S.slice161 = (S.slice108 & S.slice57);
        S.slice161 = (S.slice109 ^ S.slice161);
        S.slice108 = (S.slice108 & S.slice57);
        S.slice108 = (S.slice82 ^ S.slice108);
        S.slice108 = (S.slice108 | S.slice46);
        S.slice108 = (S.slice161 ^ S.slice108);
        S.slice108 = (S.slice108 & (~S.slice31));
        S.slice161 = (S.slice33 & (~S.slice57));
        S.slice82 = (S.slice33 & (~S.slice161));
        S.slice137 = (S.slice82 ^ S.slice137);
        S.slice135 = (S.slice82 ^ S.slice135);
        S.slice109 = (S.slice46 & (~S.slice135));
        S.slice134 = (S.slice135 ^ S.slice134);
        S.slice135 = (S.slice29 | S.slice82);
        S.slice135 = (S.slice91 ^ S.slice135);
        S.slice92 = (S.slice135 ^ S.slice92);
        S.slice135 = (S.slice29 | S.slice82);
        S.slice135 = (S.slice33 ^ S.slice135);
        S.slice135 = (S.slice46 & (~S.slice135));
        S.slice135 = (S.slice137 ^ S.slice135);
        S.slice82 = (S.slice29 | S.slice82);
        S.slice82 = (S.slice132 ^ S.slice82);
        S.slice83 = (S.slice82 ^ S.slice83);
        S.slice132 = (S.slice161 & (~S.slice29));
        S.slice132 = (S.slice33 ^ S.slice132);
        S.slice137 = (S.slice46 | S.slice132);
        S.slice137 = (S.slice33 ^ S.slice137);
        S.slice132 = (S.slice46 & S.slice132);
        S.slice162 = (S.slice161 ^ S.slice29);
        S.slice70 = (S.slice162 ^ S.slice70);
        S.slice162 = (S.slice29 | S.slice161);
        S.slice162 = (S.slice91 ^ S.slice162);
        S.slice91 = (S.slice46 & S.slice162);
        S.slice91 = (S.slice5 | S.slice91);
        S.slice132 = (S.slice162 ^ S.slice132);
        S.slice84 = (S.slice57 | S.slice84);
        S.slice84 = (S.slice114 ^ S.slice84);
        S.slice84 = (S.slice84 & (~S.slice46));
        S.slice84 = (S.slice68 ^ S.slice84);
        S.slice108 = (S.slice84 ^ S.slice108);
        // slice0 receives its XOR update. The earlier masks by slice0 in the slice62 block read
        // the incoming value, while the slice54 line near the end reads this new one.
        S.slice0 = (S.slice108 ^ S.slice0);
        S.slice108 = (S.slice29 | S.slice57);
        S.slice108 = (S.slice161 ^ S.slice108);
        S.slice161 = (S.slice57 | S.slice33);
        S.slice96 = (S.slice161 ^ S.slice96);
        S.slice109 = (S.slice96 ^ S.slice109);
        S.slice158 = (S.slice161 ^ S.slice158);
        S.slice160 = (S.slice161 ^ S.slice160);
        S.slice160 = (S.slice46 & (~S.slice160));
        S.slice160 = (S.slice82 ^ S.slice160);
        S.slice161 = (S.slice46 & (~S.slice161));
        S.slice161 = (S.slice108 ^ S.slice161);
        S.slice71 = (S.slice71 & S.slice57);
        S.slice88 = (S.slice71 ^ S.slice88);
        S.slice88 = (S.slice31 | S.slice88);
        S.slice88 = (S.slice69 ^ S.slice88);
        // slice44 receives its XOR update. The slice101 update at the top of permute read the
        // incoming slice44, and the slice6 block later reads this updated value, so moving this
        // line would change those results.
        S.slice44 = (S.slice88 ^ S.slice44);
        S.slice105 = (S.slice105 & (~S.slice57));
        S.slice105 = (S.slice76 ^ S.slice105);
        S.slice105 = (S.slice105 & (~S.slice46));
        S.slice105 = (S.slice80 ^ S.slice105);
        S.slice105 = (S.slice105 & (~S.slice31));
        S.slice105 = (S.slice116 ^ S.slice105);
        // slice8 is XORed onto the right of the computed value, and the result stays in slice105.
        // No later line in permute reads slice105.
        S.slice105 = (S.slice105 ^ S.slice8);
        S.slice116 = (S.slice26 & S.slice1);
        S.slice80 = (S.slice26 & (~S.slice116));
        S.slice80 = (S.slice56 & (~S.slice80));
        S.slice80 = (S.slice93 ^ S.slice80);
        S.slice80 = (S.slice12 & (~S.slice80));
        S.slice80 = (S.slice30 & (~S.slice80));
        S.slice127 = (S.slice116 ^ S.slice127);
        S.slice127 = (S.slice12 | S.slice127);
        S.slice127 = (S.slice1 ^ S.slice127);
        S.slice98 = (S.slice127 ^ S.slice98);
        S.slice98 = (S.slice8 & (~S.slice98));
        // Up to the line above, slice8 was read as an incoming value, as a mask and as an XOR
        // term. From here it is scratch, so any new use of the incoming slice8 must come before
        // this line.
        S.slice8 = (S.slice56 & (~S.slice116));
        S.slice8 = (S.slice12 & (~S.slice8));
        S.slice8 = (S.slice81 ^ S.slice8);
        S.slice80 = (S.slice8 ^ S.slice80);
        S.slice100 = (S.slice80 ^ S.slice100);
        // slice28 receives its XOR update. The block below derives AND, OR and AND-NOT functions
        // of slice28, slice17, slice35 and slice53, with slice100, slice127 and slice81 reused
        // several times as short-lived scratch.
        S.slice28 = (S.slice100 ^ S.slice28);
        S.slice100 = (S.slice17 & (~S.slice28));
        S.slice80 = (S.slice35 & S.slice100);
        S.slice8 = (S.slice35 & (~S.slice100));
        S.slice8 = (S.slice8 & (~S.slice53));
        S.slice81 = (S.slice35 & S.slice100);
        S.slice74 = (S.slice81 ^ S.slice74);
        S.slice127 = (S.slice17 & (~S.slice100));
        S.slice93 = (S.slice35 & (~S.slice127));
        S.slice78 = (S.slice127 ^ S.slice78);
        S.slice76 = (S.slice53 | S.slice127);
        S.slice76 = (S.slice127 ^ S.slice76);
        S.slice88 = (S.slice127 & (~S.slice53));
        S.slice127 = (S.slice35 & (~S.slice127));
        S.slice69 = (S.slice35 & (~S.slice100));
        S.slice86 = (S.slice100 ^ S.slice86);
        S.slice71 = (S.slice86 & (~S.slice53));
        S.slice108 = (S.slice28 ^ S.slice17);
        S.slice127 = (S.slice108 ^ S.slice127);
        S.slice88 = (S.slice127 ^ S.slice88);
        S.slice127 = (S.slice35 & (~S.slice108));
        S.slice82 = (S.slice35 & S.slice28);
        S.slice82 = (S.slice108 ^ S.slice82);
        S.slice82 = (S.slice82 ^ S.slice53);
        S.slice96 = (S.slice28 & S.slice17);
        S.slice84 = (S.slice35 & S.slice96);
        S.slice93 = (S.slice96 ^ S.slice93);
        S.slice93 = (S.slice93 & (~S.slice53));
        S.slice93 = (S.slice81 ^ S.slice93);
        S.slice96 = (S.slice35 & S.slice96);
        S.slice81 = (S.slice17 | S.slice28);
        S.slice80 = (S.slice81 ^ S.slice80);
        S.slice84 = (S.slice81 ^ S.slice84);
        S.slice84 = (S.slice53 & (~S.slice84));
        S.slice84 = (S.slice86 ^ S.slice84);
        S.slice86 = (S.slice35 & (~S.slice81));
        S.slice68 = (S.slice28 & (~S.slice17));
        S.slice114 = (S.slice35 & S.slice68);
        S.slice114 = (S.slice108 ^ S.slice114);
        S.slice8 = (S.slice114 ^ S.slice8);
        S.slice114 = (S.slice35 & S.slice68);
        S.slice114 = (S.slice81 ^ S.slice114);
        S.slice114 = (S.slice53 & (~S.slice114));
        S.slice81 = (S.slice17 | S.slice68);
        S.slice127 = (S.slice81 ^ S.slice127);
        S.slice71 = (S.slice127 ^ S.slice71);
        S.slice86 = (S.slice81 ^ S.slice86);
        S.slice127 = (S.slice86 & (~S.slice53));
        S.slice127 = (S.slice80 ^ S.slice127);
        S.slice114 = (S.slice86 ^ S.slice114);
        S.slice69 = (S.slice81 ^ S.slice69);
        S.slice69 = (S.slice69 & (~S.slice53));
        S.slice69 = (S.slice96 ^ S.slice69);
        S.slice68 = (S.slice35 & (~S.slice68));
        S.slice68 = (S.slice100 ^ S.slice68);
        S.slice128 = (S.slice68 ^ S.slice128);
        S.slice116 = (S.slice56 & (~S.slice116));
        S.slice116 = (S.slice66 ^ S.slice116);
        S.slice136 = (S.slice116 ^ S.slice136);
        S.slice89 = (S.slice136 ^ S.slice89);
        S.slice98 = (S.slice89 ^ S.slice98);
        // slice22 receives its XOR update and then feeds a long block. That block combines it with
        // the slice7, slice50, slice29 and slice33 functions stored earlier and ends by updating
        // slice38, slice18 and slice32.
        S.slice22 = (S.slice98 ^ S.slice22);
        S.slice98 = (S.slice22 & S.slice77);
        S.slice98 = (S.slice29 | S.slice98);
        S.slice89 = (S.slice22 & S.slice77);
        S.slice89 = (S.slice87 ^ S.slice89);
        S.slice136 = (S.slice22 & (~S.slice119));
        S.slice136 = (S.slice136 & (~S.slice29));
        S.slice116 = (S.slice22 & S.slice7);
        S.slice116 = (S.slice50 ^ S.slice116);
        S.slice116 = (S.slice116 & (~S.slice29));
        S.slice66 = (S.slice22 & (~S.slice72));
        S.slice66 = (S.slice7 ^ S.slice66);
        S.slice100 = (S.slice22 & S.slice139);
        S.slice100 = (S.slice100 & (~S.slice29));
        S.slice100 = (S.slice89 ^ S.slice100);
        S.slice100 = (S.slice100 | S.slice33);
        S.slice89 = (S.slice22 & S.slice139);
        S.slice89 = (S.slice87 ^ S.slice89);
        S.slice89 = (S.slice29 & (~S.slice89));
        S.slice72 = (S.slice22 & (~S.slice72));
        S.slice72 = (S.slice77 ^ S.slice72);
        S.slice96 = (S.slice22 & (~S.slice139));
        S.slice101 = (S.slice22 & (~S.slice101));
        S.slice101 = (S.slice7 ^ S.slice101);
        S.slice101 = (S.slice29 | S.slice101);
        S.slice101 = (S.slice50 ^ S.slice101);
        S.slice101 = (S.slice101 & (~S.slice33));
        S.slice81 = (S.slice22 & S.slice7);
        S.slice81 = (S.slice119 ^ S.slice81);
        S.slice86 = (S.slice29 & (~S.slice81));
        S.slice81 = (S.slice29 & S.slice81);
        // slice87 has kept its value since it was derived from slice7 and slice50, apart from
        // being read. This line folds slice22 into it.
        S.slice87 = (S.slice87 ^ S.slice22);
        S.slice81 = (S.slice87 ^ S.slice81);
        S.slice80 = (S.slice87 & (~S.slice29));
        S.slice108 = (S.slice29 | S.slice87);
        S.slice108 = (S.slice66 ^ S.slice108);
        S.slice66 = (S.slice22 & S.slice119);
        S.slice162 = (S.slice66 & (~S.slice29));
        S.slice162 = (S.slice96 ^ S.slice162);
        S.slice162 = (S.slice59 | S.slice162);
        S.slice66 = (S.slice66 & (~S.slice29));
        S.slice66 = (S.slice50 ^ S.slice66);
        S.slice66 = (S.slice66 & (~S.slice33));
        S.slice119 = (S.slice22 & S.slice119);
        S.slice119 = (S.slice77 ^ S.slice119);
        S.slice77 = (S.slice119 & (~S.slice29));
        S.slice77 = (S.slice87 ^ S.slice77);
        S.slice66 = (S.slice77 ^ S.slice66);
        S.slice98 = (S.slice119 ^ S.slice98);
        S.slice100 = (S.slice98 ^ S.slice100);
        S.slice162 = (S.slice100 ^ S.slice162);
        // slice38 receives its XOR update. slice162 and slice98 then both start as slice21 &
        // ~slice38, and slice100 as slice21 & slice38.
        S.slice38 = (S.slice162 ^ S.slice38);
        S.slice162 = (S.slice21 & (~S.slice38));
        S.slice100 = (S.slice21 & S.slice38);
        S.slice98 = (S.slice21 & (~S.slice38));
        S.slice89 = (S.slice119 ^ S.slice89);
        S.slice89 = (S.slice33 | S.slice89);
        S.slice89 = (S.slice81 ^ S.slice89);
        S.slice81 = (S.slice22 & S.slice50);
        S.slice81 = (S.slice7 ^ S.slice81);
        S.slice110 = (S.slice81 ^ S.slice110);
        S.slice101 = (S.slice110 ^ S.slice101);
        S.slice110 = (S.slice139 ^ S.slice22);
        S.slice86 = (S.slice110 ^ S.slice86);
        S.slice86 = (S.slice86 & (~S.slice33));
        S.slice86 = (S.slice136 ^ S.slice86);
        S.slice86 = (S.slice86 | S.slice59);
        S.slice86 = (S.slice66 ^ S.slice86);
        S.slice86 = (S.slice86 ^ S.slice56);
        S.slice116 = (S.slice110 ^ S.slice116);
        S.slice116 = (S.slice116 | S.slice33);
        S.slice116 = (S.slice108 ^ S.slice116);
        S.slice116 = (S.slice116 & (~S.slice59));
        S.slice116 = (S.slice89 ^ S.slice116);
        // slice18 receives its XOR update. Every earlier mask by slice18 used the incoming value,
        // while the slice6 block reads this new one.
        S.slice18 = (S.slice116 ^ S.slice18);
        S.slice116 = (S.slice22 & (~S.slice7));
        S.slice116 = (S.slice139 ^ S.slice116);
        S.slice80 = (S.slice116 ^ S.slice80);
        S.slice80 = (S.slice80 | S.slice33);
        S.slice80 = (S.slice72 ^ S.slice80);
        S.slice80 = (S.slice80 | S.slice59);
        S.slice80 = (S.slice101 ^ S.slice80);
        S.slice32 = (S.slice80 ^ S.slice32);
        S.slice121 = (S.slice1 & (~S.slice121));
        S.slice121 = (S.slice123 ^ S.slice121);
        S.slice40 = (S.slice121 ^ S.slice40);
        // slice129, unchanged since its OR with slice59 near the top, is combined with slice138
        // and folded into slice41. slice129 is then reused for slice14 ^ slice41.
        S.slice129 = (S.slice138 ^ S.slice129);
        S.slice41 = (S.slice129 ^ S.slice41);
        S.slice129 = (S.slice14 ^ S.slice41);
        S.slice138 = (S.slice10 & S.slice129);
        S.slice138 = (S.slice12 & S.slice138);
        S.slice138 = (S.slice90 ^ S.slice138);
        S.slice121 = (S.slice10 & S.slice129);
        S.slice123 = (S.slice129 ^ S.slice10);
        // slice64 is XORed with its incoming value and read once more, inside the slice39 chain,
        // before it is reused as scratch in the slice4 block.
        S.slice64 = (S.slice123 ^ S.slice64);
        S.slice123 = (S.slice12 & (~S.slice123));
        S.slice123 = (S.slice97 ^ S.slice123);
        S.slice123 = (S.slice123 & (~S.slice51));
        S.slice123 = (S.slice41 ^ S.slice123);
        S.slice123 = (S.slice123 & (~S.slice56));
        S.slice124 = (S.slice41 ^ S.slice124);
        S.slice80 = (S.slice12 & (~S.slice124));
        S.slice80 = (S.slice90 ^ S.slice80);
        S.slice80 = (S.slice80 & (~S.slice51));
        S.slice124 = (S.slice12 & S.slice124);
        S.slice90 = (S.slice10 & (~S.slice41));
        S.slice101 = (S.slice14 | S.slice41);
        S.slice72 = (S.slice10 & (~S.slice101));
        S.slice72 = (S.slice41 ^ S.slice72);
        S.slice90 = (S.slice101 ^ S.slice90);
        S.slice90 = (S.slice12 & (~S.slice90));
        S.slice101 = (S.slice10 & (~S.slice101));
        S.slice101 = (S.slice129 ^ S.slice101);
        S.slice101 = (S.slice101 & (~S.slice12));
        S.slice116 = (S.slice41 & (~S.slice14));
        S.slice139 = (S.slice41 & (~S.slice116));
        S.slice89 = (S.slice10 & (~S.slice116));
        S.slice89 = (S.slice14 ^ S.slice89);
        S.slice89 = (S.slice12 & (~S.slice89));
        S.slice89 = (S.slice72 ^ S.slice89);
        S.slice89 = (S.slice89 & (~S.slice51));
        S.slice72 = (S.slice10 & S.slice116);
        S.slice72 = (S.slice116 ^ S.slice72);
        S.slice124 = (S.slice72 ^ S.slice124);
        S.slice124 = (S.slice51 | S.slice124);
        S.slice104 = (S.slice116 ^ S.slice104);
        S.slice90 = (S.slice104 ^ S.slice90);
        S.slice90 = (S.slice90 & (~S.slice51));
        S.slice90 = (S.slice138 ^ S.slice90);
        S.slice90 = (S.slice90 & (~S.slice56));
        S.slice116 = (S.slice10 & (~S.slice116));
        S.slice116 = (S.slice129 ^ S.slice116);
        S.slice129 = (S.slice12 & (~S.slice116));
        S.slice129 = (S.slice97 ^ S.slice129);
        S.slice129 = (S.slice51 & (~S.slice129));
        S.slice116 = (S.slice12 & S.slice116);
        S.slice97 = (S.slice14 & (~S.slice41));
        S.slice138 = (S.slice12 & S.slice97);
        S.slice138 = (S.slice97 ^ S.slice138);
        S.slice138 = (S.slice138 & (~S.slice51));
        S.slice104 = (S.slice41 | S.slice97);
        S.slice72 = (S.slice10 & S.slice104);
        S.slice72 = (S.slice97 ^ S.slice72);
        S.slice72 = (S.slice72 & (~S.slice12));
        S.slice72 = (S.slice51 | S.slice72);
        S.slice72 = (S.slice64 ^ S.slice72);
        S.slice90 = (S.slice72 ^ S.slice90);
        // slice39 receives its XOR update, and the fields built from slice57 and slice29 are now
        // masked or widened by it. slice5 is read here and in the slice57 block exactly as permute
        // found it, because no line of permute writes slice5.
        S.slice39 = (S.slice90 ^ S.slice39);
        S.slice135 = (S.slice135 & (~S.slice39));
        S.slice135 = (S.slice73 ^ S.slice135);
        S.slice91 = (S.slice135 ^ S.slice91);
        // slice25 receives its XOR update. All the reads of slice25 in the slice52 block used the
        // incoming value; only the slice24 block reads this one.
        S.slice25 = (S.slice91 ^ S.slice25);
        S.slice137 = (S.slice39 | S.slice137);
        S.slice137 = (S.slice132 ^ S.slice137);
        S.slice92 = (S.slice92 & (~S.slice39));
        S.slice92 = (S.slice109 ^ S.slice92);
        S.slice83 = (S.slice39 | S.slice83);
        S.slice83 = (S.slice70 ^ S.slice83);
        S.slice134 = (S.slice134 & (~S.slice39));
        S.slice134 = (S.slice160 ^ S.slice134);
        S.slice134 = (S.slice5 | S.slice134);
        S.slice134 = (S.slice137 ^ S.slice134);
        // slice51 receives its XOR update after every read of its incoming value in the slice41
        // block. No later line reads slice51.
        S.slice51 = (S.slice134 ^ S.slice51);
        S.slice161 = (S.slice39 | S.slice161);
        S.slice161 = (S.slice158 ^ S.slice161);
        S.slice161 = (S.slice161 & (~S.slice5));
        S.slice161 = (S.slice83 ^ S.slice161);
        // slice16 is read and written only by this line, so its new value is its incoming value
        // XOR the result of the slice161 chain.
        S.slice16 = (S.slice161 ^ S.slice16);
        S.slice111 = (S.slice39 | S.slice111);
        S.slice111 = (S.slice159 ^ S.slice111);
        S.slice111 = (S.slice111 & (~S.slice5));
        S.slice111 = (S.slice92 ^ S.slice111);
        // slice6 receives its XOR update, and the next lines immediately combine the new slice6
        // with the new slice18 and slice44.
        S.slice6 = (S.slice111 ^ S.slice6);
        S.slice111 = (S.slice18 & S.slice6);
        S.slice92 = (S.slice18 & S.slice6);
        S.slice159 = (S.slice18 & S.slice6);
        // slice6 ^ (slice18 & slice6) equals slice6 & ~slice18. With slice18 = 0011 and slice6 =
        // 0101, slice18 & slice6 = 0001, so slice159 = 0100.
        S.slice159 = (S.slice6 ^ S.slice159);
        S.slice161 = (S.slice44 | S.slice6);
        S.slice83 = (S.slice6 ^ S.slice18);
        S.slice83 = (S.slice83 ^ S.slice44);
        S.slice158 = (S.slice10 & S.slice104);
        S.slice158 = (S.slice14 ^ S.slice158);
        S.slice101 = (S.slice158 ^ S.slice101);
        S.slice124 = (S.slice101 ^ S.slice124);
        S.slice116 = (S.slice158 ^ S.slice116);
        S.slice89 = (S.slice116 ^ S.slice89);
        S.slice129 = (S.slice116 ^ S.slice129);
        S.slice123 = (S.slice129 ^ S.slice123);
        // slice9 receives its XOR update. The block below folds it into the slice13 and slice17
        // terms built earlier, many of them gated by slice37 and slice34.
        S.slice9 = (S.slice123 ^ S.slice9);
        S.slice27 = (S.slice9 & S.slice27);
        S.slice27 = (S.slice143 ^ S.slice27);
        S.slice27 = (S.slice37 & (~S.slice27));
        S.slice102 = (S.slice102 | S.slice9);
        S.slice102 = (S.slice155 ^ S.slice102);
        S.slice143 = (S.slice13 | S.slice9);
        S.slice143 = (S.slice155 ^ S.slice143);
        S.slice143 = (S.slice37 & (~S.slice143));
        S.slice143 = (S.slice102 ^ S.slice143);
        S.slice143 = (S.slice34 & S.slice143);
        S.slice102 = (S.slice9 & (~S.slice103));
        S.slice102 = (S.slice152 ^ S.slice102);
        S.slice146 = (S.slice102 ^ S.slice146);
        S.slice146 = (S.slice34 & S.slice146);
        S.slice102 = (S.slice9 & (~S.slice67));
        S.slice102 = (S.slice112 ^ S.slice102);
        S.slice67 = (S.slice9 & S.slice67);
        S.slice67 = (S.slice61 ^ S.slice67);
        S.slice67 = (S.slice37 & S.slice67);
        S.slice67 = (S.slice102 ^ S.slice67);
        S.slice103 = (S.slice9 & S.slice103);
        S.slice103 = (S.slice149 ^ S.slice103);
        S.slice153 = (S.slice103 ^ S.slice153);
        S.slice146 = (S.slice153 ^ S.slice146);
        // slice24 receives its XOR update and is paired at once with slice38 and slice21. The many
        // AND-NOT forms below depend on reading the new slice24, so this line must stay first.
        S.slice24 = (S.slice146 ^ S.slice24);
        S.slice146 = (S.slice24 | S.slice38);
        S.slice153 = (S.slice21 & (~S.slice146));
        S.slice103 = (S.slice21 & (~S.slice146));
        S.slice103 = (S.slice38 ^ S.slice103);
        S.slice149 = (S.slice21 & (~S.slice24));
        S.slice102 = (S.slice21 & (~S.slice24));
        S.slice112 = (S.slice24 & (~S.slice25));
        S.slice152 = (S.slice21 & S.slice24);
        S.slice123 = (S.slice24 & S.slice38);
        S.slice162 = (S.slice123 ^ S.slice162);
        S.slice123 = (S.slice21 & (~S.slice24));
        S.slice123 = (S.slice24 ^ S.slice123);
        S.slice129 = (S.slice123 & (~S.slice25));
        S.slice116 = (S.slice38 & (~S.slice24));
        S.slice158 = (S.slice21 & (~S.slice116));
        S.slice158 = (S.slice146 ^ S.slice158);
        S.slice146 = (S.slice116 ^ S.slice21);
        S.slice116 = (S.slice38 & (~S.slice116));
        S.slice116 = (S.slice21 & (~S.slice116));
        S.slice101 = (S.slice24 ^ S.slice38);
        S.slice100 = (S.slice101 ^ S.slice100);
        S.slice116 = (S.slice101 ^ S.slice116);
        S.slice101 = (S.slice21 & (~S.slice101));
        S.slice101 = (S.slice38 ^ S.slice101);
        S.slice134 = (S.slice24 & (~S.slice38));
        S.slice137 = (S.slice21 & S.slice134);
        S.slice137 = (S.slice24 ^ S.slice137);
        S.slice160 = (S.slice38 | S.slice134);
        S.slice153 = (S.slice160 ^ S.slice153);
        S.slice134 = (S.slice21 & S.slice134);
        S.slice134 = (S.slice38 ^ S.slice134);
        S.slice98 = (S.slice24 ^ S.slice98);
        S.slice155 = (S.slice9 & (~S.slice155));
        S.slice154 = (S.slice155 ^ S.slice154);
        S.slice154 = (S.slice34 & (~S.slice154));
        S.slice154 = (S.slice67 ^ S.slice154);
        // slice10 receives its XOR update. Every read of slice10 in the slice41 block happens
        // before this line, and no line after it reads slice10.
        S.slice10 = (S.slice154 ^ S.slice10);
        S.slice147 = (S.slice9 & (~S.slice147));
        S.slice147 = (S.slice157 ^ S.slice147);
        S.slice151 = (S.slice147 ^ S.slice151);
        S.slice148 = (S.slice9 & (~S.slice148));
        S.slice148 = (S.slice156 ^ S.slice148);
        S.slice27 = (S.slice148 ^ S.slice27);
        S.slice143 = (S.slice27 ^ S.slice143);
        // slice54 receives its XOR update and is then masked by the updated slice0.
        S.slice54 = (S.slice143 ^ S.slice54);
        S.slice143 = (S.slice54 & (~S.slice0));
        S.slice99 = (S.slice9 & S.slice99);
        S.slice99 = (S.slice150 ^ S.slice99);
        S.slice106 = (S.slice99 ^ S.slice106);
        S.slice106 = (S.slice34 & (~S.slice106));
        S.slice106 = (S.slice151 ^ S.slice106);
        S.slice49 = (S.slice106 ^ S.slice49);
        S.slice121 = (S.slice104 ^ S.slice121);
        S.slice121 = (S.slice12 & S.slice121);
        S.slice121 = (S.slice139 ^ S.slice121);
        S.slice138 = (S.slice121 ^ S.slice138);
        S.slice138 = (S.slice56 | S.slice138);
        S.slice138 = (S.slice89 ^ S.slice138);
        // slice4 receives its XOR update. The final block combines it with slice13, slice55,
        // slice11, slice42, slice31, slice63 and slice40, reusing many fields, so the order of
        // this block must be kept as written.
        S.slice4 = (S.slice138 ^ S.slice4);
        S.slice138 = (S.slice55 & (~S.slice4));
        S.slice89 = (S.slice138 ^ S.slice13);
        S.slice121 = (S.slice138 & (~S.slice13));
        S.slice106 = (S.slice11 ^ S.slice4);
        S.slice151 = (S.slice42 | S.slice106);
        S.slice126 = (S.slice106 ^ S.slice126);
        S.slice126 = (S.slice31 & S.slice126);
        S.slice99 = (S.slice106 & (~S.slice42));
        S.slice99 = (S.slice106 ^ S.slice99);
        S.slice95 = (S.slice99 ^ S.slice95);
        S.slice95 = (S.slice63 & (~S.slice95));
        S.slice99 = (S.slice99 & S.slice31);
        S.slice150 = (S.slice106 ^ S.slice42);
        S.slice120 = (S.slice4 ^ S.slice120);
        S.slice85 = (S.slice120 ^ S.slice85);
        S.slice120 = (S.slice11 & S.slice4);
        S.slice99 = (S.slice120 ^ S.slice99);
        S.slice99 = (S.slice63 & S.slice99);
        S.slice27 = (S.slice120 ^ S.slice42);
        S.slice27 = (S.slice31 | S.slice27);
        S.slice122 = (S.slice120 ^ S.slice122);
        S.slice148 = (S.slice122 & (~S.slice31));
        S.slice148 = (S.slice148 & S.slice63);
        S.slice122 = (S.slice31 & (~S.slice122));
        S.slice156 = (S.slice4 & (~S.slice120));
        S.slice147 = (S.slice120 & (~S.slice42));
        S.slice147 = (S.slice11 ^ S.slice147);
        S.slice157 = (S.slice13 | S.slice4);
        S.slice157 = (S.slice138 ^ S.slice157);
        S.slice157 = (S.slice63 & (~S.slice157));
        S.slice154 = (S.slice4 | S.slice55);
        S.slice67 = (S.slice13 | S.slice154);
        S.slice67 = (S.slice55 ^ S.slice67);
        S.slice155 = (S.slice154 & (~S.slice13));
        S.slice155 = (S.slice138 ^ S.slice155);
        S.slice121 = (S.slice154 ^ S.slice121);
        S.slice138 = (S.slice154 & (~S.slice13));
        S.slice160 = (S.slice154 & (~S.slice55));
        S.slice70 = (S.slice63 | S.slice160);
        S.slice109 = (S.slice13 | S.slice160);
        S.slice109 = (S.slice63 & (~S.slice109));
        S.slice132 = (S.slice4 & (~S.slice13));
        S.slice109 = (S.slice132 ^ S.slice109);
        S.slice91 = (S.slice4 & (~S.slice55));
        S.slice135 = (S.slice91 & (~S.slice13));
        S.slice135 = (S.slice160 ^ S.slice135);
        S.slice73 = (S.slice63 | S.slice135);
        S.slice145 = (S.slice135 ^ S.slice145);
        S.slice145 = (S.slice145 & (~S.slice40));
        S.slice135 = (S.slice91 & (~S.slice13));
        S.slice90 = (S.slice42 | S.slice4);
        S.slice72 = (S.slice13 | S.slice4);
        S.slice64 = (S.slice72 & (~S.slice63));
        S.slice64 = (S.slice132 ^ S.slice64);
        S.slice64 = (S.slice40 | S.slice64);
        S.slice72 = (S.slice63 | S.slice72);
        S.slice72 = (S.slice121 ^ S.slice72);
        S.slice72 = (S.slice40 | S.slice72);
        S.slice72 = (S.slice85 ^ S.slice72);
        S.slice85 = (S.slice4 & (~S.slice11));
        S.slice151 = (S.slice85 ^ S.slice151);
        S.slice151 = (S.slice31 & (~S.slice151));
        S.slice121 = (S.slice4 & (~S.slice42));
        S.slice121 = (S.slice85 ^ S.slice121);
        S.slice121 = (S.slice121 & S.slice31);
        S.slice121 = (S.slice120 ^ S.slice121);
        S.slice99 = (S.slice121 ^ S.slice99);
        // slice43 is never written by permute, so this mask and the similar slice151 mask below
        // use its value from entry.
        S.slice99 = (S.slice43 & (~S.slice99));
        S.slice85 = (S.slice4 & (~S.slice13));
        S.slice85 = (S.slice160 ^ S.slice85);
        S.slice85 = (S.slice63 | S.slice85);
        S.slice85 = (S.slice67 ^ S.slice85);
        S.slice85 = (S.slice85 & (~S.slice40));
        // slice67 and slice160 both start as slice42 | slice4, and slice160 is then XORed with
        // slice106.
        S.slice67 = (S.slice42 | S.slice4);
        S.slice160 = (S.slice42 | S.slice4);
        S.slice160 = (S.slice106 ^ S.slice160);
        S.slice151 = (S.slice160 ^ S.slice151);
        S.slice151 = (S.slice151 & (~S.slice63));
        S.slice151 = (S.slice121 ^ S.slice151);
        S.slice151 = (S.slice43 & (~S.slice151));
        S.slice27 = (S.slice160 ^ S.slice27);
        // slice63 is XORed onto the right of the computed value, and the result stays in slice27.
        S.slice27 = (S.slice27 ^ S.slice63);
        S.slice160 = (S.slice4 & (~S.slice42));
        S.slice121 = (S.slice11 | S.slice4);
        S.slice90 = (S.slice121 ^ S.slice90);
        S.slice90 = (S.slice90 & (~S.slice31));
        S.slice90 = (S.slice120 ^ S.slice90);
        S.slice90 = (S.slice63 & (~S.slice90));
        // slice121 here holds slice11 | slice4, so the result is slice11 & ~slice4. With slice11 =
        // 1010 and slice4 = 0110, slice121 = 1110 and slice120 = 1000.
        S.slice120 = (S.slice121 & (~S.slice4));
    }
}
