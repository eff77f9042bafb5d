/*
 * Evaluates a fixed straight-line boolean circuit on the bit-slice words of a CipherState, reading
 * and rewriting its slice fields in place. The constructor binds one state object, and each call
 * to transform then runs the same sequence of AND, OR, AND-NOT, XOR and NOT steps over that
 * object's fields, with no branches or loops. Every operator works bit by bit, so each bit
 * position of the slice words is an independent lane that goes through the identical circuit at
 * the same time. Many fields serve as inputs, scratch registers and outputs within one pass, so
 * the order of the assignments carries the whole computation.
 */
package unnamed;

/**
 * Runs a fixed boolean circuit over the bit-slice words held in the shared
 * state. The byte array arguments of {@link #transform} are not used.
 */
final class BitslicedSboxRound implements BlockTransform {

    /**
     * Holds the state whose slice fields are the circuit's operands and results; it is assigned
     * only in the constructor, and transform reads and writes every value through this one
     * reference.
     */
    private CipherState state;

    /**
     * Keeps the given object itself rather than a copy, so anything else holding the same
     * CipherState sees the writes made by transform. A null argument is accepted here and only
     * fails, with a NullPointerException, at the first field access inside transform.
     */
    BitslicedSboxRound(CipherState state) {
        this.state = state;
    }

    @Override
    public final void transform(final byte[] in, final byte[] out) {
        // Builds the first intermediate in slice1: lanes where slice124 is 1 come out 0, and the
        // rest get ((slice26 AND slice66) XOR slice139) OR slice42. With slice26=1, slice66=1,
        // slice139=0, slice42=0, slice124=0 a lane yields 1. After one more XOR this value waits
        // in slice1 until the slice34-gated update of slice139.
        state.slice1 = state.slice26 & state.slice66;
        state.slice1 = state.slice139 ^ state.slice1;
        state.slice1 = state.slice1 | state.slice42;
        state.slice1 = state.slice1 & ~ state.slice124;
        state.slice177 = state.slice26 & ~ state.slice4;
        state.slice177 = state.slice50 ^ state.slice177;
        // From here on slice144 holds its entry value XORed with slice50 XOR (slice26 AND NOT
        // slice4); the entry value is not kept anywhere else, so any step that needs the original
        // slice144 must come before this one.
        state.slice144 = state.slice177 ^ state.slice144;
        state.slice1 = state.slice144 ^ state.slice1;
        state.slice181 = state.slice26 & ~ state.slice181;
        state.slice181 = state.slice184 ^ state.slice181;
        state.slice138 = state.slice181 ^ state.slice138;
        state.slice174 = state.slice138 ^ state.slice174;
        // slice138 can be reused because its previous value was consumed by slice174 in the step
        // above. The same read-then-overwrite pattern runs through the whole method, so moving,
        // merging or dropping a statement changes what later steps read unless every later reader
        // of the touched fields is traced.
        state.slice138 = state.slice26 & ~ state.slice4;
        state.slice138 = state.slice66 ^ state.slice138;
        state.slice100 = state.slice138 ^ state.slice100;
        state.slice148 = state.slice100 ^ state.slice148;
        state.slice100 = state.slice26 & ~ state.slice50;
        state.slice44 = state.slice100 ^ state.slice44;
        state.slice64 = state.slice44 ^ state.slice64;
        // slice139 still has its entry value here, since the earlier step only read it; from this
        // point it carries (slice26 AND slice139) XOR slice180, which slice168 absorbs before
        // slice139 is narrowed by slice42 and XORed with slice71.
        state.slice139 = state.slice26 & state.slice139;
        state.slice139 = state.slice180 ^ state.slice139;
        state.slice168 = state.slice139 ^ state.slice168;
        state.slice139 = state.slice42 & state.slice139;
        state.slice139 = state.slice71 ^ state.slice139;
        state.slice186 = state.slice186 ^ state.slice26;
        state.slice186 = state.slice42 & ~ state.slice186;
        state.slice186 = state.slice127 ^ state.slice186;
        state.slice186 = state.slice124 | state.slice186;
        state.slice186 = state.slice168 ^ state.slice186;
        // A four-step XOR cascade: each target absorbs the field updated just before it, so after
        // the slice5 step slice5 equals the XOR of the entry values of slice5, slice82, slice101,
        // slice128 and slice122. For a lane whose five entry bits are 1, 0, 1, 1, 0, slice5 ends
        // as 1.
        state.slice128 = state.slice122 ^ state.slice128;
        state.slice101 = state.slice128 ^ state.slice101;
        state.slice82 = state.slice101 ^ state.slice82;
        state.slice5 = state.slice82 ^ state.slice5;
        state.slice82 = state.slice21 | state.slice5;
        state.slice101 = state.slice37 | state.slice82;
        // slice82 still holds slice21 OR slice5, so slice128 becomes slice5 AND NOT slice21: a
        // lane with slice5=1, slice21=0 gives 1, and any lane with slice21=1 gives 0. The next two
        // steps reuse slice82 for ((slice21 OR slice5) AND NOT slice37) XOR slice5.
        state.slice128 = state.slice82 & ~ state.slice21;
        state.slice82 = state.slice82 & ~ state.slice37;
        state.slice82 = state.slice5 ^ state.slice82;
        state.slice122 = state.slice5 & state.slice21;
        // slice122 now holds slice5 AND slice21. Its OR with slice37 is taken three times in the
        // following steps, into slice168, slice128 and slice71, because each copy is altered by
        // XOR or AND right after it is made.
        state.slice168 = state.slice37 | state.slice122;
        state.slice168 = state.slice128 ^ state.slice168;
        state.slice165 = state.slice168 ^ state.slice165;
        state.slice128 = state.slice37 | state.slice122;
        // XORing slice122 into slice37 OR slice122 yields slice37 AND NOT slice122: for slice37=1,
        // slice122=0 the OR is 1 and the XOR keeps 1; for slice37=1, slice122=1 the OR is 1 and
        // the XOR makes it 0; with slice37=0 the result is always 0.
        state.slice128 = state.slice122 ^ state.slice128;
        state.slice127 = state.slice122 & ~ state.slice37;
        state.slice71 = state.slice37 | state.slice122;
        state.slice71 = state.slice29 & state.slice71;
        state.slice180 = state.slice122 & ~ state.slice37;
        // slice180 ends as slice122 AND slice37: for slice122=1, slice37=0 the AND-NOT gives 1 and
        // the XOR clears it, while for slice122=1, slice37=1 the AND-NOT gives 0 and the XOR gives
        // 1. The next step keeps slice29 only in lanes where that value is 0.
        state.slice180 = state.slice122 ^ state.slice180;
        state.slice180 = state.slice29 & ~ state.slice180;
        // slice122 is repurposed: its value slice5 AND slice21 has no readers after the slice180
        // steps. From here until it is rewritten in the slice158 group, every read of slice122
        // sees slice154 AND NOT slice5.
        state.slice122 = state.slice154 & ~ state.slice5;
        state.slice49 = state.slice122 ^ state.slice49;
        state.slice49 = state.slice121 | state.slice49;
        state.slice44 = state.slice33 & ~ state.slice122;
        // XORing slice122 into slice33 AND NOT slice122 gives slice33 OR slice122: where slice122
        // is 1 the AND-NOT is 0 and the XOR gives 1, otherwise the result is slice33. slice121
        // then clears it in lanes where slice121 is 1.
        state.slice44 = state.slice122 ^ state.slice44;
        state.slice44 = state.slice44 & ~ state.slice121;
        state.slice100 = state.slice33 & ~ state.slice122;
        state.slice100 = state.slice5 ^ state.slice100;
        state.slice49 = state.slice100 ^ state.slice49;
        // Repeats slice33 AND NOT slice122 because the previous copy was folded into slice49 in
        // the step above; this copy stays untouched until slice91 is XORed into it in the
        // slice154/slice5 group.
        state.slice100 = state.slice33 & ~ state.slice122;
        // With slice122 equal to slice154 AND NOT slice5, this OR reduces to slice5 OR slice154: a
        // lane with slice5=0, slice154=1 has slice122=1 and gives 1, and any lane with slice5=1
        // gives 1.
        state.slice138 = state.slice5 | state.slice122;
        state.slice66 = state.slice138 & ~ state.slice121;
        state.slice28 = state.slice138 ^ state.slice28;
        state.slice181 = state.slice138 ^ state.slice33;
        state.slice138 = state.slice33 & state.slice138;
        state.slice138 = state.slice122 ^ state.slice138;
        state.slice184 = state.slice138 & ~ state.slice121;
        // Overwrites slice144 now that its earlier value has gone into slice1; the same slice33
        // AND NOT slice5 is later written again into slice183 and slice185, each of which then
        // diverges.
        state.slice144 = state.slice33 & ~ state.slice5;
        state.slice177 = state.slice121 | state.slice144;
        state.slice177 = state.slice181 ^ state.slice177;
        // slice51 acts as a force-to-one mask: in lanes where slice51 is 1, slice177 becomes 1
        // whatever the other operands hold. slice177 gets only one more XOR, with the updated
        // slice91, and is not read after that, so that result is what it holds on return.
        state.slice177 = state.slice51 | state.slice177;
        state.slice181 = state.slice5 ^ state.slice21;
        state.slice52 = state.slice181 & ~ state.slice37;
        state.slice52 = state.slice5 ^ state.slice52;
        state.slice166 = state.slice29 & ~ state.slice181;
        state.slice166 = state.slice82 ^ state.slice166;
        // Only lanes where slice84 is 1 and the combined slice29/slice181/slice82 value is 0 come
        // out 1; slice84 plays this gating role, as AND or AND-NOT, in several of the following
        // chains.
        state.slice166 = state.slice84 & ~ state.slice166;
        // slice101 still holds slice37 OR slice21 OR slice5 (slice82 was slice21 OR slice5 when it
        // was made), so here it becomes that OR XORed with slice5 XOR slice21 before slice29 and
        // slice52 are mixed in.
        state.slice101 = state.slice181 ^ state.slice101;
        state.slice101 = state.slice29 & ~ state.slice101;
        state.slice101 = state.slice52 ^ state.slice101;
        state.slice52 = state.slice181 & ~ state.slice37;
        state.slice52 = state.slice21 ^ state.slice52;
        state.slice82 = state.slice29 & ~ state.slice52;
        state.slice82 = state.slice5 ^ state.slice82;
        state.slice82 = state.slice84 & state.slice82;
        state.slice82 = state.slice165 ^ state.slice82;
        // Repeats slice29 AND NOT slice52 because the copy made for slice82 has been consumed;
        // slice128 at this point is slice37 AND NOT (slice5 AND slice21), and the final step keeps
        // only lanes where slice84 is 1 and the XOR is 0.
        state.slice52 = state.slice29 & ~ state.slice52;
        state.slice52 = state.slice128 ^ state.slice52;
        state.slice52 = state.slice84 & ~ state.slice52;
        state.slice128 = state.slice29 & ~ state.slice181;
        state.slice128 = state.slice168 ^ state.slice128;
        state.slice128 = state.slice84 & state.slice128;
        state.slice128 = state.slice101 ^ state.slice128;
        // slice128 is read twice against slice121, first as OR into slice101 and then as AND in
        // place; the OR has to come first because the AND step overwrites slice128.
        state.slice101 = state.slice121 | state.slice128;
        state.slice128 = state.slice128 & state.slice121;
        state.slice127 = state.slice181 ^ state.slice127;
        state.slice180 = state.slice127 ^ state.slice180;
        state.slice166 = state.slice180 ^ state.slice166;
        state.slice180 = state.slice121 | state.slice166;
        state.slice180 = state.slice82 ^ state.slice180;
        // slice108 absorbs the selected value here, and slice180 is immediately reused for slice93
        // XOR the new slice108, a value it keeps until it is XORed into slice162 in the slice99
        // group.
        state.slice108 = state.slice180 ^ state.slice108;
        state.slice180 = state.slice93 ^ state.slice108;
        state.slice166 = state.slice121 & state.slice166;
        state.slice166 = state.slice82 ^ state.slice166;
        // slice164 absorbs slice166 and then serves as the gate for the next stretch: it selects,
        // by AND or AND-NOT, which lanes of slice119, slice6, slice58 and slice83 keep their entry
        // bits before each is XORed with another field.
        state.slice164 = state.slice166 ^ state.slice164;
        state.slice119 = state.slice164 & state.slice119;
        state.slice119 = state.slice131 ^ state.slice119;
        state.slice41 = state.slice119 ^ state.slice41;
        state.slice119 = state.slice164 ^ state.slice38;
        // slice131 here and slice58 a few steps on both receive slice38 AND slice164, and slice6
        // and slice173 both receive slice38 AND NOT slice164; none of these four, nor slice119
        // after its reassignment above, is read again in this pass, so they are left as results.
        state.slice131 = state.slice38 & state.slice164;
        state.slice6 = state.slice164 & ~ state.slice6;
        state.slice6 = state.slice173 ^ state.slice6;
        state.slice84 = state.slice6 ^ state.slice84;
        state.slice6 = state.slice38 & ~ state.slice164;
        state.slice173 = state.slice38 & ~ state.slice164;
        state.slice58 = state.slice164 & ~ state.slice58;
        state.slice58 = state.slice172 ^ state.slice58;
        state.slice31 = state.slice58 ^ state.slice31;
        state.slice58 = state.slice38 & state.slice164;
        // Uses slice83's entry value as the first operand, clearing it where slice164 is 1, then
        // XORs in slice172 and slice154; slice83 is not written again, and the slice97/slice83 and
        // slice117 groups read this value.
        state.slice83 = state.slice83 & ~ state.slice164;
        state.slice83 = state.slice172 ^ state.slice83;
        state.slice83 = state.slice83 ^ state.slice154;
        // Another XOR cascade: slice71, slice52 and slice101 each absorb the field updated before
        // them, ending in slice34, which then gates the next four chains.
        state.slice71 = state.slice127 ^ state.slice71;
        state.slice52 = state.slice71 ^ state.slice52;
        state.slice101 = state.slice52 ^ state.slice101;
        state.slice34 = state.slice101 ^ state.slice34;
        // Each chain here has the form target ^= other XOR (slice34 AND field), or AND NOT field:
        // slice161 ends as its old value XOR slice68 XOR (slice34 AND slice148). In a lane with
        // slice34=0 it just absorbs slice68; with slice34=1 and slice148=1 it absorbs slice68 and
        // flips once more.
        state.slice148 = state.slice34 & state.slice148;
        state.slice148 = state.slice68 ^ state.slice148;
        state.slice161 = state.slice148 ^ state.slice161;
        state.slice174 = state.slice34 & state.slice174;
        state.slice174 = state.slice186 ^ state.slice174;
        state.slice7 = state.slice174 ^ state.slice7;
        state.slice64 = state.slice34 & ~ state.slice64;
        state.slice64 = state.slice74 ^ state.slice64;
        state.slice47 = state.slice64 ^ state.slice47;
        // The same slice47 AND slice31 is written into four fields; each copy is later combined
        // differently (slice186 with slice39, slice74 with slice167, slice174 and slice64 with
        // other terms of the slice39 block), so they cannot share one field.
        state.slice64 = state.slice47 & state.slice31;
        state.slice74 = state.slice47 & state.slice31;
        state.slice174 = state.slice47 & state.slice31;
        state.slice186 = state.slice47 & state.slice31;
        // AND-NOT with slice34 and XOR with slice1 feed slice21, after which slice139 is reused
        // for slice84 OR slice21, a value that picks up slice5 AND slice21 in the slice51 group.
        state.slice139 = state.slice34 & ~ state.slice139;
        state.slice139 = state.slice1 ^ state.slice139;
        state.slice21 = state.slice139 ^ state.slice21;
        state.slice139 = state.slice84 | state.slice21;
        state.slice128 = state.slice52 ^ state.slice128;
        // slice149 absorbs slice128 and becomes the selector for the following chains, many shaped
        // as Y XOR (slice149 AND NOT X): a lane with slice149=0 yields Y unchanged, and a lane
        // with slice149=1 and X=0 yields Y flipped. For slice114 below, slice149=1, slice81=0,
        // slice175=0 gives 1.
        state.slice149 = state.slice128 ^ state.slice149;
        state.slice114 = state.slice114 & state.slice149;
        state.slice114 = state.slice171 ^ state.slice114;
        state.slice60 = state.slice60 & state.slice149;
        state.slice60 = state.slice97 ^ state.slice60;
        // slice2 is a second mask in this group: AND NOT slice2 forces a lane to 0 where slice2 is
        // 1, OR slice2 forces it to 1, and AND slice2 keeps the term only in those lanes.
        state.slice60 = state.slice60 & ~ state.slice2;
        state.slice60 = state.slice114 ^ state.slice60;
        state.slice114 = state.slice149 & ~ state.slice81;
        state.slice114 = state.slice175 ^ state.slice114;
        state.slice114 = state.slice114 | state.slice2;
        state.slice175 = state.slice149 & ~ state.slice142;
        state.slice175 = state.slice19 ^ state.slice175;
        state.slice175 = state.slice175 | state.slice2;
        state.slice94 = state.slice149 & ~ state.slice94;
        state.slice94 = state.slice142 ^ state.slice94;
        state.slice94 = state.slice2 & state.slice94;
        state.slice56 = state.slice56 & state.slice149;
        state.slice56 = state.slice40 ^ state.slice56;
        // slice171 still holds its entry value here, since the earlier step only read it; the OR
        // with slice149 and XOR with slice81 produce the common term XORed into both slice114 and
        // slice94.
        state.slice171 = state.slice149 | state.slice171;
        state.slice171 = state.slice81 ^ state.slice171;
        state.slice114 = state.slice171 ^ state.slice114;
        state.slice94 = state.slice171 ^ state.slice94;
        state.slice102 = state.slice102 ^ state.slice149;
        state.slice175 = state.slice102 ^ state.slice175;
        state.slice167 = state.slice149 & state.slice167;
        state.slice167 = state.slice97 ^ state.slice167;
        state.slice167 = state.slice167 | state.slice2;
        state.slice167 = state.slice56 ^ state.slice167;
        state.slice56 = state.slice19 & ~ state.slice149;
        state.slice56 = state.slice2 | state.slice56;
        state.slice97 = state.slice149 & ~ state.slice97;
        state.slice97 = state.slice95 ^ state.slice97;
        state.slice56 = state.slice97 ^ state.slice56;
        state.slice97 = state.slice149 & ~ state.slice24;
        state.slice97 = state.slice72 ^ state.slice97;
        state.slice97 = state.slice97 & ~ state.slice2;
        // slice19's entry value was read by earlier steps; only now is it overwritten, with
        // slice19 XOR slice149, which then feeds slice97.
        state.slice19 = state.slice19 ^ state.slice149;
        state.slice97 = state.slice19 ^ state.slice97;
        state.slice136 = state.slice149 & ~ state.slice136;
        state.slice136 = state.slice158 ^ state.slice136;
        state.slice136 = state.slice2 | state.slice136;
        state.slice183 = state.slice149 & state.slice183;
        state.slice183 = state.slice185 ^ state.slice183;
        state.slice136 = state.slice183 ^ state.slice136;
        // slice183 and slice185 both get slice33 AND NOT slice5 again, the value slice144 already
        // holds; slice183 is XORed with slice91 later, and slice185 is extended over the next
        // steps with slice122, slice121, slice95, slice51 and slice49.
        state.slice183 = state.slice33 & ~ state.slice5;
        state.slice185 = state.slice33 & ~ state.slice5;
        state.slice185 = state.slice122 ^ state.slice185;
        state.slice185 = state.slice185 & ~ state.slice121;
        // slice158 holds slice154 OR slice5 only long enough for the next four steps: slice33 AND
        // NOT it goes into slice19, slice72 and slice122, and the last of these is XORed back with
        // it before slice158 is replaced by slice154 AND slice5.
        state.slice158 = state.slice154 | state.slice5;
        state.slice19 = state.slice33 & ~ state.slice158;
        state.slice72 = state.slice33 & ~ state.slice158;
        state.slice72 = state.slice122 ^ state.slice72;
        state.slice122 = state.slice33 & ~ state.slice158;
        state.slice122 = state.slice158 ^ state.slice122;
        state.slice158 = state.slice154 & state.slice5;
        state.slice95 = state.slice5 & ~ state.slice154;
        state.slice185 = state.slice95 ^ state.slice185;
        state.slice185 = state.slice51 | state.slice185;
        state.slice185 = state.slice49 ^ state.slice185;
        state.slice49 = state.slice33 & ~ state.slice95;
        state.slice49 = state.slice95 ^ state.slice49;
        state.slice49 = state.slice121 & ~ state.slice49;
        state.slice49 = state.slice144 ^ state.slice49;
        state.slice49 = state.slice51 | state.slice49;
        // slice95 is slice5 AND NOT slice154, so slice5 AND NOT slice95 reduces to slice5 AND
        // slice154, the value slice158 received above: with slice5=1, slice154=1, slice95 is 0 and
        // the result is 1; with slice154=0, slice95 is 1 and the result is 0.
        state.slice144 = state.slice5 & ~ state.slice95;
        state.slice102 = state.slice121 | state.slice144;
        state.slice91 = state.slice144 ^ state.slice91;
        state.slice177 = state.slice91 ^ state.slice177;
        state.slice91 = state.slice33 & state.slice95;
        // slice33 AND slice95, XOR slice95, leaves slice95 AND NOT slice33, mirroring the slice49
        // steps above, where slice33 AND NOT slice95, XOR slice95, gave slice33 OR slice95.
        state.slice91 = state.slice95 ^ state.slice91;
        state.slice171 = state.slice91 & state.slice121;
        state.slice171 = state.slice144 ^ state.slice171;
        state.slice171 = state.slice51 | state.slice171;
        state.slice66 = state.slice91 ^ state.slice66;
        state.slice66 = state.slice51 | state.slice66;
        state.slice144 = state.slice121 | state.slice91;
        state.slice144 = state.slice138 ^ state.slice144;
        state.slice171 = state.slice144 ^ state.slice171;
        state.slice102 = state.slice91 ^ state.slice102;
        state.slice102 = state.slice102 & ~ state.slice51;
        // slice91 is reset to slice154 XOR slice5 after its previous value was used by slice66,
        // slice144 and slice102; this is the slice91 read in the slice19, slice183, slice44 and
        // slice166 chains and by the final step of the method.
        state.slice91 = state.slice154 ^ state.slice5;
        state.slice100 = state.slice91 ^ state.slice100;
        state.slice100 = state.slice100 & ~ state.slice121;
        state.slice100 = state.slice122 ^ state.slice100;
        state.slice102 = state.slice100 ^ state.slice102;
        // slice123 gates the whole accumulated term, so lanes with slice123=0 pass slice171
        // through unchanged; the result goes into slice135, which with slice10, slice26 and
        // slice34 drives the block that follows.
        state.slice102 = state.slice123 & ~ state.slice102;
        state.slice102 = state.slice171 ^ state.slice102;
        state.slice135 = state.slice102 ^ state.slice135;
        state.slice102 = state.slice26 & state.slice135;
        state.slice102 = state.slice102 & ~ state.slice34;
        // slice105 is used throughout this block as a mask: OR slice105 forces lanes where it is 1
        // to 1, and AND NOT slice105 forces them to 0. slice105 is only rewritten late in the
        // slice117 group, so every use here sees its entry value.
        state.slice102 = state.slice105 | state.slice102;
        // slice171 is slice10 XOR slice135, and slice122 becomes that XOR with slice26, a
        // three-way XOR, so a lane with slice10=1, slice135=1, slice26=1 gives 1.
        state.slice171 = state.slice10 ^ state.slice135;
        state.slice100 = state.slice26 & state.slice171;
        state.slice122 = state.slice171 ^ state.slice26;
        state.slice144 = state.slice10 & ~ state.slice135;
        state.slice138 = state.slice26 & state.slice144;
        state.slice138 = state.slice10 ^ state.slice138;
        state.slice81 = state.slice138 | state.slice34;
        state.slice81 = state.slice10 ^ state.slice81;
        state.slice81 = state.slice105 | state.slice81;
        state.slice142 = state.slice26 & state.slice144;
        state.slice128 = state.slice34 & ~ state.slice142;
        state.slice128 = state.slice10 ^ state.slice128;
        state.slice52 = state.slice34 & ~ state.slice142;
        state.slice52 = state.slice171 ^ state.slice52;
        state.slice142 = state.slice34 & state.slice142;
        state.slice142 = state.slice26 ^ state.slice142;
        state.slice142 = state.slice142 & ~ state.slice105;
        state.slice142 = state.slice52 ^ state.slice142;
        state.slice52 = state.slice26 & ~ state.slice144;
        state.slice52 = state.slice135 ^ state.slice52;
        state.slice1 = state.slice26 & ~ state.slice135;
        // XORing slice135 into slice26 AND NOT slice135 gives slice26 OR slice135; the next steps
        // use that OR masked by slice34, once kept as slice1 and once XORed with slice26 into
        // slice148.
        state.slice1 = state.slice135 ^ state.slice1;
        state.slice148 = state.slice1 & ~ state.slice34;
        state.slice148 = state.slice26 ^ state.slice148;
        state.slice148 = state.slice105 | state.slice148;
        state.slice1 = state.slice1 & ~ state.slice34;
        state.slice175 = state.slice135 & ~ state.slice175;
        state.slice175 = state.slice94 ^ state.slice175;
        // slice37 absorbs the selected term; the steps that follow combine its new value with
        // slice7 into several two-input values that the slice29 block reads.
        state.slice37 = state.slice175 ^ state.slice37;
        state.slice175 = state.slice7 ^ state.slice37;
        state.slice94 = state.slice7 & state.slice37;
        // slice94 is slice7 AND slice37, so slice37 AND NOT slice94 equals slice37 AND NOT slice7,
        // which slice101 also receives; likewise slice127 ((slice7 OR slice37) AND NOT slice37)
        // and slice172 both come out as slice7 AND NOT slice37.
        state.slice68 = state.slice37 & ~ state.slice94;
        state.slice101 = state.slice37 & ~ state.slice7;
        state.slice71 = state.slice7 | state.slice37;
        state.slice127 = state.slice71 & ~ state.slice37;
        state.slice172 = state.slice7 & ~ state.slice37;
        state.slice167 = state.slice135 & ~ state.slice167;
        state.slice167 = state.slice114 ^ state.slice167;
        // slice89 absorbs the slice135-selected term and becomes the gate of the
        // slice39/slice47/slice31 block, where most chains are masked by slice89, kept either in
        // lanes where it is 1 or in lanes where it is 0.
        state.slice89 = state.slice167 ^ state.slice89;
        state.slice167 = state.slice135 & state.slice10;
        state.slice167 = state.slice26 & state.slice167;
        state.slice167 = state.slice144 ^ state.slice167;
        state.slice167 = state.slice34 & state.slice167;
        // slice114 keeps slice10 OR slice135 through several steps: it is read here, XORed with
        // slice26 into slice144, and read again in the slice97 chain before it is overwritten.
        state.slice114 = state.slice10 | state.slice135;
        state.slice166 = state.slice26 & ~ state.slice114;
        state.slice166 = state.slice144 ^ state.slice166;
        state.slice166 = state.slice166 & ~ state.slice34;
        state.slice144 = state.slice114 ^ state.slice26;
        state.slice167 = state.slice144 ^ state.slice167;
        state.slice81 = state.slice167 ^ state.slice81;
        state.slice100 = state.slice114 ^ state.slice100;
        state.slice100 = state.slice100 | state.slice34;
        state.slice100 = state.slice138 ^ state.slice100;
        state.slice60 = state.slice135 & ~ state.slice60;
        state.slice60 = state.slice136 ^ state.slice60;
        state.slice67 = state.slice60 ^ state.slice67;
        state.slice60 = state.slice26 & ~ state.slice135;
        state.slice60 = state.slice34 & ~ state.slice60;
        // slice136 is built in place through eight steps, alternating XOR with other fields and
        // masks by slice34, slice105 and slice2, and ends XORed into slice134, which later gates
        // the slice11/slice112 group.
        state.slice136 = state.slice26 & state.slice135;
        state.slice136 = state.slice171 ^ state.slice136;
        state.slice136 = state.slice136 | state.slice34;
        state.slice136 = state.slice10 ^ state.slice136;
        state.slice136 = state.slice136 & ~ state.slice105;
        state.slice136 = state.slice100 ^ state.slice136;
        state.slice136 = state.slice2 & ~ state.slice136;
        state.slice136 = state.slice81 ^ state.slice136;
        state.slice134 = state.slice136 ^ state.slice134;
        state.slice97 = state.slice135 & ~ state.slice97;
        state.slice97 = state.slice56 ^ state.slice97;
        state.slice15 = state.slice97 ^ state.slice15;
        state.slice97 = state.slice135 & ~ state.slice10;
        // slice97 is slice135 AND NOT slice10, so slice135 AND NOT slice97 is slice135 AND
        // slice10: for slice135=1, slice10=1, slice97 is 0 and the result is 1; for slice10=0 the
        // result is 0.
        state.slice56 = state.slice135 & ~ state.slice97;
        state.slice56 = state.slice34 & ~ state.slice56;
        state.slice56 = state.slice105 | state.slice56;
        state.slice56 = state.slice128 ^ state.slice56;
        state.slice56 = state.slice2 & ~ state.slice56;
        state.slice1 = state.slice97 ^ state.slice1;
        state.slice1 = state.slice105 | state.slice1;
        state.slice1 = state.slice166 ^ state.slice1;
        state.slice1 = state.slice2 & state.slice1;
        state.slice1 = state.slice142 ^ state.slice1;
        state.slice39 = state.slice1 ^ state.slice39;
        // From here slice39, slice47, slice31, slice7 and slice89 drive a dense block in which
        // many fields receive two-input combinations of these words and are then re-masked by
        // slice89; slice1 restarts as slice39 AND slice31, and slice142 and slice166 both take
        // slice47 AND that.
        state.slice1 = state.slice39 & state.slice31;
        state.slice142 = state.slice47 & state.slice1;
        state.slice142 = state.slice39 ^ state.slice142;
        state.slice142 = state.slice89 & ~ state.slice142;
        state.slice166 = state.slice47 & state.slice1;
        state.slice128 = state.slice47 & ~ state.slice39;
        state.slice128 = state.slice31 ^ state.slice128;
        state.slice128 = state.slice128 | state.slice89;
        // slice136 is slice39 AND slice7, so slice81 becomes slice7 AND NOT slice39, the same
        // value slice1 receives later in this block; neither slice136 nor slice81 is read again in
        // this pass.
        state.slice136 = state.slice39 & state.slice7;
        state.slice81 = state.slice7 & ~ state.slice136;
        // slice186 still holds slice47 AND slice31 from the four-way copy, so it becomes slice39
        // XOR (slice47 AND slice31).
        state.slice186 = state.slice39 ^ state.slice186;
        state.slice100 = state.slice47 & ~ state.slice39;
        state.slice171 = state.slice39 & ~ state.slice7;
        state.slice167 = state.slice31 ^ state.slice39;
        state.slice144 = state.slice47 & ~ state.slice167;
        state.slice144 = state.slice31 ^ state.slice144;
        state.slice144 = state.slice89 & state.slice144;
        state.slice144 = state.slice39 ^ state.slice144;
        state.slice82 = state.slice47 & ~ state.slice167;
        state.slice82 = state.slice1 ^ state.slice82;
        state.slice82 = state.slice82 & ~ state.slice89;
        state.slice181 = state.slice47 & state.slice167;
        state.slice168 = state.slice47 & state.slice167;
        state.slice74 = state.slice167 ^ state.slice74;
        state.slice74 = state.slice74 & ~ state.slice89;
        state.slice165 = state.slice47 & ~ state.slice167;
        // slice176 here and slice113 further down are written once and never read in this pass, so
        // they are pure results of this block.
        state.slice176 = state.slice39 & state.slice15;
        state.slice182 = state.slice31 | state.slice39;
        state.slice100 = state.slice182 ^ state.slice100;
        state.slice111 = state.slice100 | state.slice89;
        state.slice111 = state.slice168 ^ state.slice111;
        state.slice142 = state.slice100 ^ state.slice142;
        state.slice182 = state.slice47 & ~ state.slice182;
        state.slice182 = state.slice1 ^ state.slice182;
        state.slice74 = state.slice182 ^ state.slice74;
        state.slice182 = state.slice89 & state.slice182;
        state.slice1 = state.slice7 & ~ state.slice39;
        state.slice100 = state.slice31 & ~ state.slice39;
        state.slice181 = state.slice100 ^ state.slice181;
        state.slice128 = state.slice181 ^ state.slice128;
        state.slice181 = state.slice100 | state.slice89;
        state.slice178 = state.slice47 & ~ state.slice100;
        state.slice174 = state.slice100 ^ state.slice174;
        state.slice99 = state.slice174 & ~ state.slice89;
        state.slice99 = state.slice186 ^ state.slice99;
        state.slice174 = state.slice174 & ~ state.slice89;
        state.slice174 = state.slice31 ^ state.slice174;
        // slice100 holds slice31 AND NOT slice39, so ORing slice39 gives slice31 OR slice39: a
        // lane with slice31=1, slice39=0 gives 1 from the first term, and slice39=1 gives 1 from
        // the second.
        state.slice100 = state.slice100 | state.slice39;
        state.slice163 = state.slice47 & state.slice100;
        state.slice163 = state.slice163 & ~ state.slice89;
        state.slice165 = state.slice100 ^ state.slice165;
        state.slice165 = state.slice89 & state.slice165;
        state.slice165 = state.slice168 ^ state.slice165;
        state.slice168 = state.slice47 & state.slice100;
        state.slice168 = state.slice100 ^ state.slice168;
        state.slice168 = state.slice168 & ~ state.slice89;
        state.slice168 = state.slice186 ^ state.slice168;
        state.slice186 = state.slice39 | state.slice7;
        // slice186 is slice39 OR slice7, so AND NOT slice7 leaves slice39 AND NOT slice7, which
        // slice15 then extends into slice113.
        state.slice100 = state.slice186 & ~ state.slice7;
        state.slice113 = state.slice15 | state.slice100;
        state.slice155 = state.slice39 & ~ state.slice31;
        state.slice166 = state.slice155 ^ state.slice166;
        state.slice182 = state.slice166 ^ state.slice182;
        state.slice166 = state.slice166 & ~ state.slice89;
        state.slice166 = state.slice39 ^ state.slice166;
        state.slice178 = state.slice155 ^ state.slice178;
        state.slice181 = state.slice178 ^ state.slice181;
        state.slice178 = state.slice47 & state.slice155;
        state.slice178 = state.slice167 ^ state.slice178;
        state.slice163 = state.slice178 ^ state.slice163;
        state.slice64 = state.slice155 ^ state.slice64;
        state.slice178 = state.slice64 & ~ state.slice89;
        state.slice178 = state.slice155 ^ state.slice178;
        state.slice64 = state.slice64 & ~ state.slice89;
        state.slice64 = state.slice47 ^ state.slice64;
        // slice155's last value, slice39 XOR slice7, is not read again in this pass; its earlier
        // value, slice39 AND NOT slice31, had to be used by slice166, slice178 and slice64 first.
        state.slice155 = state.slice39 ^ state.slice7;
        state.slice167 = state.slice26 & state.slice97;
        state.slice60 = state.slice167 ^ state.slice60;
        state.slice60 = state.slice60 & ~ state.slice105;
        state.slice167 = state.slice34 & ~ state.slice97;
        state.slice167 = state.slice122 ^ state.slice167;
        state.slice60 = state.slice167 ^ state.slice60;
        state.slice56 = state.slice60 ^ state.slice56;
        // slice56 gets a final XOR with slice33 and keeps that value from here on; the slice51 and
        // slice5 groups read it as a mask.
        state.slice56 = state.slice56 ^ state.slice33;
        state.slice97 = state.slice26 & ~ state.slice97;
        state.slice97 = state.slice114 ^ state.slice97;
        state.slice114 = state.slice34 & ~ state.slice97;
        state.slice114 = state.slice52 ^ state.slice114;
        state.slice148 = state.slice114 ^ state.slice148;
        state.slice148 = state.slice2 & ~ state.slice148;
        state.slice97 = state.slice34 & state.slice97;
        state.slice97 = state.slice138 ^ state.slice97;
        state.slice102 = state.slice97 ^ state.slice102;
        state.slice148 = state.slice102 ^ state.slice148;
        // slice45 absorbs the accumulated term; slice148 and slice102 both take slice7 AND
        // slice45, and slice127 becomes slice45 AND NOT (slice7 AND NOT slice37).
        state.slice45 = state.slice148 ^ state.slice45;
        state.slice148 = state.slice7 & state.slice45;
        state.slice102 = state.slice7 & state.slice45;
        state.slice127 = state.slice45 & ~ state.slice127;
        state.slice19 = state.slice91 ^ state.slice19;
        state.slice184 = state.slice19 ^ state.slice184;
        state.slice183 = state.slice91 ^ state.slice183;
        state.slice44 = state.slice183 ^ state.slice44;
        state.slice49 = state.slice44 ^ state.slice49;
        state.slice44 = state.slice33 & ~ state.slice91;
        state.slice44 = state.slice154 ^ state.slice44;
        state.slice44 = state.slice44 & ~ state.slice51;
        state.slice44 = state.slice72 ^ state.slice44;
        state.slice44 = state.slice123 & ~ state.slice44;
        state.slice44 = state.slice49 ^ state.slice44;
        state.slice20 = state.slice44 ^ state.slice20;
        state.slice44 = state.slice4 | state.slice20;
        // slice4 OR slice20, AND NOT slice4, leaves slice20 AND NOT slice4: with slice20=1,
        // slice4=0 the lane is 1, and any lane with slice4=1 is 0. slice36 OR this is then copied
        // into four fields, each taken through a different chain.
        state.slice44 = state.slice44 & ~ state.slice4;
        state.slice49 = state.slice36 | state.slice44;
        state.slice49 = state.slice4 ^ state.slice49;
        state.slice72 = state.slice36 | state.slice44;
        state.slice154 = state.slice36 | state.slice44;
        state.slice183 = state.slice36 | state.slice44;
        state.slice19 = state.slice4 & ~ state.slice20;
        state.slice19 = state.slice19 & ~ state.slice36;
        state.slice19 = state.slice44 ^ state.slice19;
        state.slice19 = state.slice140 & ~ state.slice19;
        state.slice44 = state.slice20 & state.slice4;
        // slice44 holds slice20 AND slice4 here, so slice97 becomes slice4 AND NOT slice20;
        // slice44 is reset shortly after to slice20 AND NOT slice4, the value it had after the
        // OR/AND-NOT pair above.
        state.slice97 = state.slice4 & ~ state.slice44;
        state.slice138 = state.slice36 | state.slice97;
        state.slice138 = state.slice44 ^ state.slice138;
        state.slice44 = state.slice20 & ~ state.slice4;
        state.slice72 = state.slice44 ^ state.slice72;
        state.slice72 = state.slice140 & ~ state.slice72;
        state.slice114 = state.slice44 & ~ state.slice36;
        state.slice114 = state.slice140 & ~ state.slice114;
        state.slice44 = state.slice44 & ~ state.slice36;
        state.slice44 = state.slice97 ^ state.slice44;
        state.slice72 = state.slice44 ^ state.slice72;
        state.slice114 = state.slice44 ^ state.slice114;
        state.slice44 = state.slice140 & state.slice20;
        state.slice97 = state.slice20 ^ state.slice4;
        state.slice154 = state.slice97 ^ state.slice154;
        state.slice44 = state.slice154 ^ state.slice44;
        state.slice154 = state.slice140 & state.slice97;
        state.slice154 = state.slice49 ^ state.slice154;
        // slice12 gates this term and the slice52, slice49 and slice97 terms below, so lanes where
        // slice12 is 0 contribute 0 from them; slice140 plays the same role earlier in several of
        // these chains.
        state.slice154 = state.slice154 & state.slice12;
        state.slice49 = state.slice36 | state.slice97;
        state.slice49 = state.slice20 ^ state.slice49;
        state.slice19 = state.slice49 ^ state.slice19;
        state.slice154 = state.slice19 ^ state.slice154;
        // Both steps need slice154 as it stands after the XOR above; the first writes slice19, so
        // slice154 is still intact when the second masks it. Together they split that value into
        // lanes where slice124 is 1 (complemented, in slice19) and lanes where it is 0 (in
        // slice154).
        state.slice19 = state.slice124 & ~ state.slice154;
        state.slice154 = state.slice154 & ~ state.slice124;
        // Recomputes slice36 OR slice97 because slice49's earlier copy was consumed by slice19;
        // this time it is XORed with slice4 instead of slice20.
        state.slice49 = state.slice36 | state.slice97;
        state.slice49 = state.slice4 ^ state.slice49;
        state.slice52 = state.slice140 & ~ state.slice49;
        state.slice52 = state.slice183 ^ state.slice52;
        state.slice52 = state.slice12 & state.slice52;
        state.slice52 = state.slice72 ^ state.slice52;
        state.slice19 = state.slice52 ^ state.slice19;
        state.slice63 = state.slice19 ^ state.slice63;
        // slice63 selects in the next eight pairs: a target built as slice63 AND field, XOR other,
        // equals other in lanes where slice63 is 0 and other XOR field where it is 1, so slice178
        // becomes slice166 or slice166 XOR slice178; the AND NOT forms use the field's complement
        // where slice63 is 1.
        state.slice178 = state.slice63 & state.slice178;
        state.slice178 = state.slice166 ^ state.slice178;
        state.slice142 = state.slice63 & state.slice142;
        state.slice142 = state.slice181 ^ state.slice142;
        state.slice99 = state.slice63 & ~ state.slice99;
        state.slice99 = state.slice168 ^ state.slice99;
        state.slice174 = state.slice63 & ~ state.slice174;
        state.slice174 = state.slice163 ^ state.slice174;
        state.slice82 = state.slice63 & ~ state.slice82;
        state.slice82 = state.slice74 ^ state.slice82;
        state.slice111 = state.slice63 & state.slice111;
        state.slice111 = state.slice165 ^ state.slice111;
        state.slice182 = state.slice63 & ~ state.slice182;
        state.slice182 = state.slice128 ^ state.slice182;
        state.slice64 = state.slice63 & state.slice64;
        state.slice64 = state.slice144 ^ state.slice64;
        state.slice154 = state.slice52 ^ state.slice154;
        // slice53 absorbs this value and is not changed again; it later masks the chains of the
        // slice29 block.
        state.slice53 = state.slice154 ^ state.slice53;
        state.slice49 = state.slice140 & ~ state.slice49;
        state.slice49 = state.slice4 ^ state.slice49;
        state.slice49 = state.slice12 & ~ state.slice49;
        state.slice49 = state.slice44 ^ state.slice49;
        state.slice97 = state.slice140 & state.slice97;
        state.slice97 = state.slice138 ^ state.slice97;
        state.slice97 = state.slice12 & state.slice97;
        state.slice97 = state.slice114 ^ state.slice97;
        state.slice114 = state.slice124 & ~ state.slice97;
        state.slice114 = state.slice49 ^ state.slice114;
        // slice11 absorbs the chain; with slice41 it then yields slice11 OR slice41 in slice114
        // and, by the same XOR identity, slice41 AND NOT slice11 in slice44.
        state.slice11 = state.slice114 ^ state.slice11;
        state.slice114 = state.slice11 & ~ state.slice41;
        state.slice114 = state.slice41 ^ state.slice114;
        state.slice138 = state.slice11 & state.slice41;
        state.slice44 = state.slice11 & state.slice41;
        state.slice44 = state.slice41 ^ state.slice44;
        state.slice154 = state.slice44 & ~ state.slice134;
        state.slice154 = state.slice138 ^ state.slice154;
        state.slice44 = state.slice44 & ~ state.slice134;
        state.slice138 = state.slice11 & ~ state.slice41;
        state.slice97 = state.slice97 & ~ state.slice124;
        state.slice97 = state.slice49 ^ state.slice97;
        state.slice97 = state.slice97 ^ state.slice123;
        state.slice49 = state.slice97 & ~ state.slice83;
        // With slice49 equal to slice97 AND NOT slice83, slice49 OR slice83 is slice97 OR slice83,
        // the value slice144 also receives; slice181 likewise ends equal to slice163, slice83 AND
        // slice97.
        state.slice52 = state.slice49 | state.slice83;
        state.slice144 = state.slice97 | state.slice83;
        state.slice128 = state.slice67 | state.slice144;
        state.slice165 = state.slice67 | state.slice144;
        state.slice74 = state.slice97 ^ state.slice83;
        state.slice163 = state.slice83 & state.slice97;
        state.slice168 = state.slice83 & ~ state.slice97;
        state.slice165 = state.slice168 ^ state.slice165;
        state.slice181 = state.slice83 & ~ state.slice168;
        state.slice166 = state.slice33 & state.slice91;
        state.slice166 = state.slice158 ^ state.slice166;
        state.slice125 = state.slice166 ^ state.slice125;
        state.slice125 = state.slice125 & ~ state.slice51;
        state.slice125 = state.slice184 ^ state.slice125;
        state.slice125 = state.slice123 & state.slice125;
        state.slice125 = state.slice185 ^ state.slice125;
        // slice132 absorbs the term and gates the long block that follows, together with the masks
        // slice30, slice38, slice36, slice187 and slice93.
        state.slice132 = state.slice125 ^ state.slice132;
        // Reads slice0's entry value; slice0 is only overwritten much later, with slice132 AND NOT
        // slice0, so this read must stay ahead of that write.
        state.slice125 = state.slice0 ^ state.slice132;
        state.slice185 = state.slice36 | state.slice132;
        state.slice184 = state.slice132 & ~ state.slice48;
        state.slice184 = state.slice141 ^ state.slice184;
        // slice30 is the mask for several chains in this block: OR slice30 forces lanes where it
        // is 1 to 1, and AND NOT slice30 forces them to 0.
        state.slice184 = state.slice30 | state.slice184;
        state.slice166 = state.slice104 & ~ state.slice132;
        state.slice166 = state.slice187 ^ state.slice166;
        state.slice166 = state.slice30 | state.slice166;
        state.slice156 = state.slice132 & ~ state.slice156;
        state.slice156 = state.slice3 ^ state.slice156;
        state.slice184 = state.slice156 ^ state.slice184;
        state.slice156 = state.slice132 & state.slice14;
        state.slice156 = state.slice18 ^ state.slice156;
        state.slice156 = state.slice30 | state.slice156;
        state.slice156 = state.slice125 ^ state.slice156;
        state.slice141 = state.slice132 & ~ state.slice141;
        state.slice141 = state.slice48 ^ state.slice141;
        state.slice141 = state.slice30 | state.slice141;
        state.slice48 = state.slice132 & state.slice104;
        // slice132 AND slice104, XOR slice104, leaves slice104 AND NOT slice132; the next two
        // steps reduce to slice48 AND slice30, because XORing slice48 into slice48 AND NOT slice30
        // cancels every lane where slice30 is 0.
        state.slice48 = state.slice104 ^ state.slice48;
        state.slice125 = state.slice48 & ~ state.slice30;
        state.slice125 = state.slice48 ^ state.slice125;
        state.slice125 = state.slice125 | state.slice38;
        state.slice48 = state.slice132 & ~ state.slice93;
        state.slice18 = state.slice108 & state.slice48;
        state.slice3 = state.slice48 ^ state.slice108;
        state.slice3 = state.slice3 & state.slice36;
        state.slice3 = state.slice3 & ~ state.slice187;
        state.slice158 = state.slice48 & state.slice36;
        state.slice162 = state.slice132 & ~ state.slice162;
        state.slice162 = state.slice137 ^ state.slice162;
        state.slice17 = state.slice162 ^ state.slice17;
        state.slice125 = state.slice17 ^ state.slice125;
        state.slice112 = state.slice125 ^ state.slice112;
        // slice112 absorbs the accumulated value; slice125 then restarts as slice41 XOR slice112
        // and, with slice11 and slice134, drives the steps that follow.
        state.slice125 = state.slice41 ^ state.slice112;
        state.slice17 = state.slice125 ^ state.slice11;
        state.slice17 = state.slice17 | state.slice134;
        state.slice162 = state.slice11 & ~ state.slice125;
        state.slice137 = state.slice11 & ~ state.slice125;
        // slice11 AND NOT slice125, XOR slice125, gives slice11 OR slice125 (lanes with slice125=1
        // give 1, the rest give slice11), which slice134 then forces to 1 where it is set.
        state.slice137 = state.slice125 ^ state.slice137;
        state.slice137 = state.slice137 | state.slice134;
        state.slice19 = state.slice112 & ~ state.slice41;
        state.slice138 = state.slice19 ^ state.slice138;
        state.slice138 = state.slice134 & state.slice138;
        state.slice138 = state.slice114 ^ state.slice138;
        state.slice72 = state.slice112 & ~ state.slice19;
        state.slice72 = state.slice11 & ~ state.slice72;
        // slice19 holds slice112 AND NOT slice41, so slice72 first becomes slice112 AND slice41;
        // slice11 AND NOT that is then XORed with slice19 and forced to 1 where slice134 is 1.
        state.slice72 = state.slice19 ^ state.slice72;
        state.slice72 = state.slice72 | state.slice134;
        state.slice183 = state.slice11 & state.slice19;
        state.slice183 = state.slice183 & ~ state.slice134;
        state.slice60 = state.slice19 & ~ state.slice134;
        state.slice60 = state.slice11 ^ state.slice60;
        state.slice167 = state.slice19 ^ state.slice11;
        state.slice122 = state.slice167 | state.slice134;
        state.slice122 = state.slice114 ^ state.slice122;
        state.slice114 = state.slice11 & ~ state.slice19;
        state.slice114 = state.slice125 ^ state.slice114;
        // slice114 is read with OR into slice125 before it is XORed with slice134 in place;
        // swapping the two steps would give slice125 the XORed value instead.
        state.slice125 = state.slice114 | state.slice134;
        state.slice114 = state.slice114 ^ state.slice134;
        state.slice8 = state.slice41 & ~ state.slice112;
        state.slice162 = state.slice8 ^ state.slice162;
        state.slice44 = state.slice162 ^ state.slice44;
        // slice8 is slice41 AND NOT slice112, so slice112 OR slice8 equals slice112 OR slice41.
        state.slice162 = state.slice112 | state.slice8;
        state.slice85 = state.slice11 & state.slice162;
        state.slice85 = state.slice8 ^ state.slice85;
        state.slice179 = state.slice134 & state.slice162;
        state.slice179 = state.slice167 ^ state.slice179;
        state.slice167 = state.slice11 & state.slice162;
        state.slice167 = state.slice19 ^ state.slice167;
        state.slice167 = state.slice167 ^ state.slice134;
        state.slice160 = state.slice11 & state.slice162;
        state.slice160 = state.slice112 ^ state.slice160;
        state.slice160 = state.slice160 | state.slice134;
        state.slice8 = state.slice11 & state.slice8;
        state.slice8 = state.slice19 ^ state.slice8;
        state.slice160 = state.slice8 ^ state.slice160;
        state.slice8 = state.slice11 & state.slice112;
        state.slice72 = state.slice8 ^ state.slice72;
        state.slice8 = state.slice11 & state.slice112;
        state.slice19 = state.slice41 & state.slice112;
        // slice8 is slice11 AND slice112 again, computed twice because the first copy went into
        // slice72; XORing slice41 AND slice112 gives slice112 AND (slice11 XOR slice41), so a lane
        // with slice112=1, slice11=1, slice41=0 yields 1.
        state.slice8 = state.slice19 ^ state.slice8;
        state.slice137 = state.slice8 ^ state.slice137;
        state.slice19 = state.slice19 ^ state.slice11;
        state.slice125 = state.slice19 ^ state.slice125;
        state.slice19 = state.slice112 | state.slice41;
        state.slice19 = state.slice11 & ~ state.slice19;
        state.slice19 = state.slice162 ^ state.slice19;
        state.slice19 = state.slice19 & ~ state.slice134;
        state.slice19 = state.slice85 ^ state.slice19;
        state.slice96 = state.slice132 & ~ state.slice96;
        state.slice96 = state.slice98 ^ state.slice96;
        state.slice96 = state.slice96 & ~ state.slice30;
        state.slice98 = state.slice93 ^ state.slice132;
        state.slice158 = state.slice98 ^ state.slice158;
        state.slice158 = state.slice187 | state.slice158;
        state.slice85 = state.slice108 & state.slice132;
        state.slice162 = state.slice93 & state.slice132;
        // slice108 AND slice132, XOR slice93 AND slice132, is slice132 AND (slice108 XOR slice93):
        // slice132=1, slice108=1, slice93=0 gives 1, and slice132=0 always gives 0. slice162 keeps
        // slice93 AND slice132 for the following chains.
        state.slice85 = state.slice162 ^ state.slice85;
        state.slice85 = state.slice36 | state.slice85;
        state.slice8 = state.slice108 & ~ state.slice162;
        // XORing slice162 into slice108 AND NOT slice162 gives slice108 OR slice162, which
        // slice187 then clears in lanes where it is 1; slice187 is used the same way, or as a
        // force-to-one OR, throughout the block.
        state.slice8 = state.slice162 ^ state.slice8;
        state.slice8 = state.slice8 & ~ state.slice187;
        state.slice153 = state.slice108 & ~ state.slice162;
        state.slice153 = state.slice48 ^ state.slice153;
        state.slice153 = state.slice153 & ~ state.slice36;
        state.slice133 = state.slice108 & ~ state.slice162;
        state.slice133 = state.slice132 ^ state.slice133;
        state.slice153 = state.slice133 ^ state.slice153;
        state.slice3 = state.slice153 ^ state.slice3;
        state.slice3 = state.slice140 | state.slice3;
        state.slice153 = state.slice108 & state.slice162;
        state.slice153 = state.slice48 ^ state.slice153;
        state.slice153 = state.slice153 & ~ state.slice36;
        state.slice133 = state.slice132 & ~ state.slice162;
        // slice162 is slice93 AND slice132, so slice132 AND NOT slice162 is slice132 AND NOT
        // slice93, and slice133 becomes slice108 AND NOT that value.
        state.slice133 = state.slice108 & ~ state.slice133;
        state.slice150 = state.slice108 & state.slice162;
        state.slice150 = state.slice36 | state.slice150;
        state.slice150 = state.slice98 ^ state.slice150;
        state.slice8 = state.slice150 ^ state.slice8;
        state.slice3 = state.slice8 ^ state.slice3;
        // slice117 absorbs slice3 and gates the next group; slice3 is immediately reused for
        // slice117 OR slice168, obtained by XORing slice168 into slice117 AND NOT slice168.
        state.slice117 = state.slice3 ^ state.slice117;
        state.slice52 = state.slice117 & state.slice52;
        state.slice52 = state.slice168 ^ state.slice52;
        state.slice52 = state.slice67 | state.slice52;
        state.slice3 = state.slice117 & ~ state.slice168;
        state.slice3 = state.slice168 ^ state.slice3;
        state.slice8 = state.slice67 | state.slice3;
        state.slice150 = state.slice117 & ~ state.slice168;
        state.slice98 = state.slice117 & state.slice168;
        state.slice98 = state.slice83 ^ state.slice98;
        state.slice72 = state.slice117 & state.slice72;
        state.slice72 = state.slice125 ^ state.slice72;
        state.slice125 = state.slice117 & state.slice97;
        state.slice125 = state.slice74 ^ state.slice125;
        state.slice146 = state.slice67 | state.slice125;
        state.slice126 = state.slice67 | state.slice125;
        state.slice65 = state.slice117 & state.slice74;
        state.slice128 = state.slice65 ^ state.slice128;
        state.slice65 = state.slice117 & state.slice49;
        state.slice143 = state.slice117 & state.slice97;
        state.slice143 = state.slice143 & ~ state.slice67;
        state.slice143 = state.slice98 ^ state.slice143;
        state.slice17 = state.slice117 & ~ state.slice17;
        state.slice17 = state.slice60 ^ state.slice17;
        state.slice17 = state.slice161 & state.slice17;
        state.slice49 = state.slice49 ^ state.slice117;
        state.slice49 = state.slice67 | state.slice49;
        state.slice49 = state.slice3 ^ state.slice49;
        state.slice3 = state.slice117 & state.slice168;
        // slice117 AND slice168, XOR slice168, leaves slice168 AND NOT slice117; the same shape
        // later turns slice163 into slice97 AND NOT slice117.
        state.slice3 = state.slice168 ^ state.slice3;
        state.slice3 = state.slice3 & ~ state.slice67;
        state.slice60 = state.slice67 & ~ state.slice117;
        // slice168 still holds slice83 AND NOT slice97 from the slice97/slice83 group; this
        // AND-then-XOR overwrites it, so every earlier use of that value in this group has to come
        // first.
        state.slice168 = state.slice117 & state.slice168;
        state.slice168 = state.slice97 ^ state.slice168;
        state.slice168 = state.slice67 | state.slice168;
        state.slice98 = state.slice117 & ~ state.slice97;
        state.slice98 = state.slice83 ^ state.slice98;
        state.slice90 = state.slice98 & state.slice67;
        state.slice90 = state.slice125 ^ state.slice90;
        state.slice126 = state.slice98 ^ state.slice126;
        state.slice163 = state.slice117 & state.slice163;
        state.slice163 = state.slice144 ^ state.slice163;
        state.slice146 = state.slice163 ^ state.slice146;
        state.slice163 = state.slice117 & ~ state.slice83;
        state.slice163 = state.slice97 ^ state.slice163;
        state.slice168 = state.slice163 ^ state.slice168;
        state.slice160 = state.slice117 & ~ state.slice160;
        state.slice160 = state.slice19 ^ state.slice160;
        state.slice163 = state.slice117 & ~ state.slice97;
        state.slice163 = state.slice144 ^ state.slice163;
        state.slice183 = state.slice117 & ~ state.slice183;
        state.slice183 = state.slice114 ^ state.slice183;
        state.slice17 = state.slice183 ^ state.slice17;
        state.slice14 = state.slice17 ^ state.slice14;
        state.slice17 = state.slice117 & ~ state.slice74;
        state.slice17 = state.slice181 ^ state.slice17;
        state.slice17 = state.slice67 | state.slice17;
        state.slice17 = state.slice163 ^ state.slice17;
        state.slice163 = state.slice117 & state.slice97;
        state.slice163 = state.slice97 ^ state.slice163;
        state.slice8 = state.slice163 ^ state.slice8;
        state.slice167 = state.slice167 | state.slice117;
        state.slice167 = state.slice19 ^ state.slice167;
        state.slice137 = state.slice117 & ~ state.slice137;
        state.slice137 = state.slice138 ^ state.slice137;
        state.slice137 = state.slice137 & state.slice161;
        state.slice137 = state.slice72 ^ state.slice137;
        // slice105 absorbs slice137 here, its only write in this method; all its earlier uses as a
        // force-to-one or force-to-zero mask saw its entry value.
        state.slice105 = state.slice137 ^ state.slice105;
        state.slice44 = state.slice117 & state.slice44;
        state.slice44 = state.slice154 ^ state.slice44;
        state.slice44 = state.slice161 & ~ state.slice44;
        state.slice44 = state.slice160 ^ state.slice44;
        state.slice44 = state.slice44 ^ state.slice76;
        // slice160 receives the bitwise complement of the finished slice44, so in every lane
        // exactly one of the pair is 1. The same pairing is made for slice122/slice167,
        // slice124/slice174, slice64/slice82 and slice86/slice178, and no field of these pairs is
        // read again in this pass.
        state.slice160 = ~ state.slice44;
        state.slice122 = state.slice117 & ~ state.slice122;
        state.slice122 = state.slice179 ^ state.slice122;
        state.slice122 = state.slice161 & ~ state.slice122;
        state.slice122 = state.slice167 ^ state.slice122;
        state.slice122 = state.slice122 ^ state.slice36;
        state.slice167 = ~ state.slice122;
        state.slice74 = state.slice74 ^ state.slice117;
        state.slice52 = state.slice74 ^ state.slice52;
        state.slice147 = state.slice132 & state.slice147;
        state.slice147 = state.slice187 ^ state.slice147;
        state.slice141 = state.slice147 ^ state.slice141;
        state.slice141 = state.slice38 | state.slice141;
        state.slice147 = state.slice108 & state.slice132;
        state.slice147 = state.slice132 ^ state.slice147;
        state.slice147 = state.slice147 & ~ state.slice36;
        state.slice147 = state.slice93 ^ state.slice147;
        state.slice147 = state.slice187 | state.slice147;
        state.slice74 = state.slice108 & ~ state.slice132;
        state.slice74 = state.slice74 & ~ state.slice36;
        // Uses slice0's entry value, read only once before, and overwrites it; the result is
        // folded into slice166 right away, and slice0 is overwritten again in the slice51/slice5
        // group.
        state.slice0 = state.slice132 & ~ state.slice0;
        state.slice0 = state.slice27 ^ state.slice0;
        state.slice166 = state.slice0 ^ state.slice166;
        state.slice141 = state.slice166 ^ state.slice141;
        // slice51 absorbs the slice141 chain; slice141 and slice166 then both take slice51 AND NOT
        // slice56, and slice51 with slice5 and slice56 drives the block that follows.
        state.slice51 = state.slice141 ^ state.slice51;
        state.slice141 = state.slice51 & ~ state.slice56;
        state.slice166 = state.slice51 & ~ state.slice56;
        state.slice73 = state.slice132 & ~ state.slice73;
        state.slice73 = state.slice104 ^ state.slice73;
        state.slice73 = state.slice73 & ~ state.slice30;
        state.slice130 = state.slice132 & ~ state.slice130;
        state.slice130 = state.slice57 ^ state.slice130;
        state.slice96 = state.slice130 ^ state.slice96;
        state.slice96 = state.slice96 & ~ state.slice38;
        state.slice96 = state.slice184 ^ state.slice96;
        // slice55 absorbs slice96 and then selects in the next four pairs the same way slice63
        // did, each chain ending in slice124, slice64, slice86 or slice10.
        state.slice55 = state.slice96 ^ state.slice55;
        state.slice174 = state.slice55 & ~ state.slice174;
        state.slice174 = state.slice182 ^ state.slice174;
        // slice124 gets its only write here; every earlier read of slice124 as a mask saw its
        // entry value.
        state.slice124 = state.slice174 ^ state.slice124;
        state.slice174 = ~ state.slice124;
        state.slice64 = state.slice55 & state.slice64;
        state.slice64 = state.slice82 ^ state.slice64;
        state.slice64 = state.slice64 ^ state.slice187;
        state.slice82 = ~ state.slice64;
        state.slice178 = state.slice55 & ~ state.slice178;
        state.slice178 = state.slice111 ^ state.slice178;
        state.slice86 = state.slice178 ^ state.slice86;
        state.slice178 = ~ state.slice86;
        state.slice99 = state.slice55 & state.slice99;
        state.slice99 = state.slice142 ^ state.slice99;
        // slice10 gets its only write here; the slice135 block above read its entry value.
        state.slice10 = state.slice99 ^ state.slice10;
        state.slice99 = state.slice132 ^ state.slice108;
        state.slice85 = state.slice99 ^ state.slice85;
        state.slice99 = state.slice93 | state.slice132;
        state.slice142 = state.slice108 & ~ state.slice99;
        state.slice142 = state.slice162 ^ state.slice142;
        state.slice162 = state.slice108 & state.slice99;
        // slice99 is slice93 OR slice132 at this point; slice108 AND slice99, XOR slice99, leaves
        // slice99 AND NOT slice108, which is then ORed with slice36.
        state.slice162 = state.slice99 ^ state.slice162;
        state.slice162 = state.slice36 | state.slice162;
        state.slice162 = state.slice142 ^ state.slice162;
        state.slice18 = state.slice99 ^ state.slice18;
        state.slice18 = state.slice18 & ~ state.slice187;
        state.slice18 = state.slice162 ^ state.slice18;
        state.slice162 = state.slice108 & ~ state.slice99;
        state.slice162 = state.slice93 ^ state.slice162;
        state.slice162 = state.slice162 & ~ state.slice36;
        state.slice162 = state.slice180 ^ state.slice162;
        state.slice158 = state.slice162 ^ state.slice158;
        state.slice162 = state.slice108 & ~ state.slice99;
        state.slice162 = state.slice48 ^ state.slice162;
        state.slice162 = state.slice162 & state.slice36;
        state.slice162 = state.slice93 ^ state.slice162;
        state.slice147 = state.slice162 ^ state.slice147;
        state.slice147 = state.slice147 | state.slice140;
        state.slice147 = state.slice18 ^ state.slice147;
        // slice5 absorbs slice147, its second and last write; every step from here reads this new
        // value, while all earlier steps read the value from the opening XOR cascade.
        state.slice5 = state.slice147 ^ state.slice5;
        state.slice147 = state.slice5 & ~ state.slice84;
        state.slice18 = state.slice5 & ~ state.slice56;
        state.slice162 = state.slice5 & ~ state.slice18;
        state.slice162 = state.slice51 & ~ state.slice162;
        state.slice166 = state.slice18 ^ state.slice166;
        state.slice48 = state.slice18 ^ state.slice51;
        state.slice180 = state.slice51 & state.slice18;
        state.slice142 = state.slice51 & state.slice18;
        state.slice111 = state.slice5 & ~ state.slice84;
        state.slice111 = state.slice21 ^ state.slice111;
        state.slice182 = state.slice5 & ~ state.slice21;
        // slice184 and slice57 both receive slice84 OR (slice5 XOR slice21), and slice130 and
        // slice104 both receive (slice5 XOR slice21) AND NOT slice84; slice96 is then reused for
        // slice21 OR slice5.
        state.slice96 = state.slice5 ^ state.slice21;
        state.slice184 = state.slice84 | state.slice96;
        state.slice130 = state.slice96 & ~ state.slice84;
        state.slice57 = state.slice84 | state.slice96;
        state.slice104 = state.slice96 & ~ state.slice84;
        // slice51 AND slice5 is written three times in this group (slice0, slice96, slice88) and
        // slice51 AND NOT slice5 three times (slice179, slice138, slice19); each copy either stays
        // as a result or goes into a different chain.
        state.slice0 = state.slice51 & state.slice5;
        state.slice179 = state.slice51 & ~ state.slice5;
        state.slice154 = state.slice84 | state.slice5;
        state.slice154 = state.slice96 ^ state.slice154;
        state.slice96 = state.slice21 | state.slice5;
        // slice137 must read slice96 while it is still slice21 OR slice5; the next step narrows
        // slice96 to slice5 AND NOT slice21, which slice72 and slice137 then use, so slice137 ends
        // as (slice5 AND NOT slice21) XOR (slice84 OR slice21 OR slice5).
        state.slice137 = state.slice84 | state.slice96;
        state.slice96 = state.slice96 & ~ state.slice21;
        state.slice72 = state.slice84 | state.slice96;
        state.slice137 = state.slice96 ^ state.slice137;
        state.slice96 = state.slice51 & state.slice5;
        state.slice138 = state.slice51 & ~ state.slice5;
        state.slice19 = state.slice56 | state.slice5;
        state.slice163 = state.slice19 ^ state.slice51;
        state.slice181 = state.slice51 & ~ state.slice19;
        state.slice181 = state.slice56 ^ state.slice181;
        state.slice183 = state.slice51 & ~ state.slice19;
        state.slice141 = state.slice19 ^ state.slice141;
        state.slice141 = state.slice97 & ~ state.slice141;
        state.slice19 = state.slice51 & ~ state.slice5;
        state.slice19 = state.slice18 ^ state.slice19;
        state.slice114 = state.slice5 & state.slice21;
        // slice114 is slice5 AND slice21, so slice21 AND NOT slice114 is slice21 AND NOT slice5,
        // the value slice87 receives later in this group.
        state.slice144 = state.slice21 & ~ state.slice114;
        state.slice184 = state.slice144 ^ state.slice184;
        state.slice104 = state.slice144 ^ state.slice104;
        state.slice98 = state.slice84 | state.slice144;
        state.slice98 = state.slice144 ^ state.slice98;
        state.slice139 = state.slice114 ^ state.slice139;
        state.slice114 = state.slice56 & ~ state.slice5;
        state.slice144 = state.slice51 & ~ state.slice114;
        state.slice162 = state.slice114 ^ state.slice162;
        state.slice96 = state.slice114 ^ state.slice96;
        state.slice142 = state.slice114 ^ state.slice142;
        // slice114 now holds slice56 AND NOT slice5, so ORing slice5 gives slice56 OR slice5: a
        // lane with slice56=1, slice5=0 gives 1 from slice114, and slice5=1 gives 1 directly.
        state.slice125 = state.slice114 | state.slice5;
        state.slice180 = state.slice125 ^ state.slice180;
        state.slice144 = state.slice125 ^ state.slice144;
        state.slice144 = state.slice97 & state.slice144;
        state.slice125 = state.slice51 & ~ state.slice114;
        state.slice125 = state.slice114 ^ state.slice125;
        state.slice70 = state.slice51 & state.slice114;
        state.slice70 = state.slice18 ^ state.slice70;
        state.slice138 = state.slice114 ^ state.slice138;
        state.slice157 = state.slice114 ^ state.slice51;
        state.slice88 = state.slice51 & state.slice5;
        state.slice88 = state.slice56 ^ state.slice88;
        state.slice87 = state.slice56 ^ state.slice5;
        state.slice43 = state.slice51 & state.slice87;
        state.slice43 = state.slice56 ^ state.slice43;
        state.slice92 = state.slice87 ^ state.slice51;
        state.slice179 = state.slice87 ^ state.slice179;
        state.slice87 = state.slice21 & ~ state.slice5;
        state.slice147 = state.slice87 ^ state.slice147;
        state.slice69 = state.slice5 ^ state.slice84;
        // slice99 still holds slice93 OR slice132, so AND NOT slice132 leaves slice93 AND NOT
        // slice132, the value slice94 receives near the end. slice36 is then written for the first
        // time, so all earlier reads of slice36 saw its entry value.
        state.slice99 = state.slice99 & ~ state.slice132;
        state.slice36 = state.slice36 | state.slice99;
        state.slice36 = state.slice133 ^ state.slice36;
        state.slice36 = state.slice36 & ~ state.slice187;
        state.slice133 = state.slice108 & ~ state.slice132;
        state.slice133 = state.slice132 ^ state.slice133;
        state.slice153 = state.slice133 ^ state.slice153;
        state.slice36 = state.slice153 ^ state.slice36;
        state.slice36 = state.slice36 & ~ state.slice140;
        state.slice36 = state.slice158 ^ state.slice36;
        state.slice115 = state.slice36 ^ state.slice115;
        // slice115 and slice89 are combined into several fields that are not read again in this
        // pass: slice36, slice133, slice109 and the first slice35 step all take slice89 AND NOT
        // slice115, and slice153 and slice118 both take slice115 OR slice89.
        state.slice36 = state.slice89 & ~ state.slice115;
        state.slice158 = state.slice89 ^ state.slice115;
        state.slice153 = state.slice115 | state.slice89;
        state.slice133 = state.slice89 & ~ state.slice115;
        state.slice118 = state.slice115 | state.slice89;
        state.slice109 = state.slice89 & ~ state.slice115;
        state.slice35 = state.slice89 & ~ state.slice115;
        // XORing slice89 into slice89 AND NOT slice115 gives slice89 AND slice115: slice89=1,
        // slice115=1 gives 0 XOR 1 = 1, while slice115=0 gives 1 XOR 1 = 0.
        state.slice35 = state.slice89 ^ state.slice35;
        state.slice35 = state.slice35 & state.slice112;
        state.slice35 = state.slice134 & ~ state.slice35;
        state.slice78 = state.slice132 & ~ state.slice78;
        state.slice78 = state.slice27 ^ state.slice78;
        state.slice73 = state.slice78 ^ state.slice73;
        state.slice73 = state.slice73 | state.slice38;
        state.slice73 = state.slice156 ^ state.slice73;
        // slice29 absorbs slice73 and gates the final large block with slice37, slice7, slice45
        // and slice53; its earlier reads, in the opening groups, saw its entry value.
        state.slice29 = state.slice73 ^ state.slice29;
        state.slice73 = state.slice71 & ~ state.slice29;
        state.slice73 = state.slice37 ^ state.slice73;
        state.slice73 = state.slice45 | state.slice73;
        state.slice156 = state.slice172 & ~ state.slice29;
        // slice172 AND NOT slice29, XOR slice172, leaves slice172 AND slice29; slice151 below gets
        // slice29 AND NOT slice37 by the same identity.
        state.slice156 = state.slice172 ^ state.slice156;
        state.slice78 = state.slice156 & ~ state.slice45;
        state.slice182 = state.slice182 & state.slice29;
        state.slice182 = state.slice98 ^ state.slice182;
        state.slice182 = state.slice37 & state.slice182;
        state.slice27 = state.slice29 | state.slice71;
        state.slice27 = state.slice7 ^ state.slice27;
        state.slice27 = state.slice45 & ~ state.slice27;
        state.slice130 = state.slice29 & ~ state.slice130;
        state.slice130 = state.slice137 ^ state.slice130;
        state.slice137 = state.slice101 & ~ state.slice29;
        state.slice151 = state.slice29 | state.slice37;
        state.slice151 = state.slice37 ^ state.slice151;
        state.slice78 = state.slice151 ^ state.slice78;
        state.slice148 = state.slice151 ^ state.slice148;
        state.slice148 = state.slice53 & ~ state.slice148;
        state.slice148 = state.slice78 ^ state.slice148;
        state.slice151 = state.slice151 & ~ state.slice45;
        // slice78 holds slice29 OR slice7 only as an operand: slice110 and slice13 read slice45
        // AND NOT it, and the third such step overwrites slice78 itself, so it has to come last.
        state.slice78 = state.slice29 | state.slice7;
        state.slice110 = state.slice45 & ~ state.slice78;
        state.slice110 = state.slice101 ^ state.slice110;
        state.slice110 = state.slice53 & state.slice110;
        state.slice13 = state.slice45 & ~ state.slice78;
        state.slice13 = state.slice137 ^ state.slice13;
        state.slice110 = state.slice13 ^ state.slice110;
        state.slice78 = state.slice45 & ~ state.slice78;
        state.slice78 = state.slice37 ^ state.slice78;
        state.slice78 = state.slice53 & ~ state.slice78;
        state.slice68 = state.slice29 | state.slice68;
        state.slice68 = state.slice71 ^ state.slice68;
        state.slice127 = state.slice68 ^ state.slice127;
        state.slice78 = state.slice127 ^ state.slice78;
        state.slice127 = state.slice175 ^ state.slice29;
        state.slice151 = state.slice127 ^ state.slice151;
        state.slice184 = state.slice184 & ~ state.slice29;
        state.slice184 = state.slice98 ^ state.slice184;
        state.slice184 = state.slice37 & ~ state.slice184;
        // slice98 and, a few steps later, slice94 both take slice94 AND NOT slice29, where slice94
        // is still slice7 AND slice37; the first must run before the second overwrites slice94.
        state.slice98 = state.slice94 & ~ state.slice29;
        state.slice98 = state.slice172 ^ state.slice98;
        state.slice102 = state.slice98 ^ state.slice102;
        state.slice102 = state.slice53 & state.slice102;
        state.slice73 = state.slice98 ^ state.slice73;
        state.slice94 = state.slice94 & ~ state.slice29;
        state.slice94 = state.slice45 & ~ state.slice94;
        state.slice94 = state.slice127 ^ state.slice94;
        state.slice111 = state.slice29 & state.slice111;
        state.slice111 = state.slice69 ^ state.slice111;
        state.slice69 = state.slice45 | state.slice29;
        state.slice102 = state.slice69 ^ state.slice102;
        state.slice57 = state.slice29 | state.slice57;
        state.slice57 = state.slice87 ^ state.slice57;
        state.slice57 = state.slice37 & state.slice57;
        state.slice57 = state.slice111 ^ state.slice57;
        state.slice87 = state.slice29 & state.slice87;
        state.slice87 = state.slice72 ^ state.slice87;
        state.slice87 = state.slice37 & ~ state.slice87;
        state.slice87 = state.slice130 ^ state.slice87;
        state.slice130 = state.slice172 & ~ state.slice29;
        state.slice130 = state.slice175 ^ state.slice130;
        state.slice130 = state.slice130 & ~ state.slice45;
        state.slice130 = state.slice156 ^ state.slice130;
        state.slice130 = state.slice53 & ~ state.slice130;
        state.slice147 = state.slice29 & state.slice147;
        state.slice147 = state.slice154 ^ state.slice147;
        state.slice184 = state.slice147 ^ state.slice184;
        state.slice104 = state.slice29 & ~ state.slice104;
        state.slice104 = state.slice139 ^ state.slice104;
        state.slice182 = state.slice104 ^ state.slice182;
        state.slice104 = state.slice71 & ~ state.slice29;
        state.slice104 = state.slice101 ^ state.slice104;
        state.slice104 = state.slice104 & ~ state.slice45;
        state.slice104 = state.slice127 ^ state.slice104;
        state.slice130 = state.slice104 ^ state.slice130;
        state.slice175 = state.slice29 | state.slice175;
        state.slice175 = state.slice71 ^ state.slice175;
        state.slice27 = state.slice175 ^ state.slice27;
        state.slice27 = state.slice53 & ~ state.slice27;
        state.slice27 = state.slice151 ^ state.slice27;
        state.slice151 = state.slice7 & ~ state.slice29;
        // slice7 AND NOT slice29, XOR slice7, leaves slice7 AND slice29, which is then masked by
        // slice45, XORed with slice29, gated by slice53 and finally mixed with slice73.
        state.slice151 = state.slice7 ^ state.slice151;
        state.slice151 = state.slice151 & ~ state.slice45;
        state.slice151 = state.slice29 ^ state.slice151;
        state.slice151 = state.slice53 & state.slice151;
        state.slice151 = state.slice73 ^ state.slice151;
        state.slice172 = state.slice172 & ~ state.slice29;
        state.slice172 = state.slice172 & state.slice45;
        // slice172 is first narrowed to lanes where slice29 is 0 and slice45 is 1; slice53 AND NOT
        // that value is XORed with slice94 to give slice172's final value.
        state.slice172 = state.slice53 & ~ state.slice172;
        state.slice172 = state.slice94 ^ state.slice172;
        // slice94 is reused for slice108 AND slice93 AND NOT slice132; it feeds both slice185 and
        // slice74, whose XOR goes into slice23.
        state.slice94 = state.slice93 & ~ state.slice132;
        state.slice94 = state.slice108 & state.slice94;
        state.slice185 = state.slice94 ^ state.slice185;
        state.slice185 = state.slice187 | state.slice185;
        state.slice185 = state.slice99 ^ state.slice185;
        state.slice185 = state.slice185 & ~ state.slice140;
        state.slice74 = state.slice94 ^ state.slice74;
        state.slice74 = state.slice187 | state.slice74;
        state.slice74 = state.slice85 ^ state.slice74;
        state.slice185 = state.slice74 ^ state.slice185;
        // slice23's only write: it absorbs the combined slice185/slice74 term, with slice140
        // clearing the slice185 part in lanes where it is 1 before the two are joined.
        state.slice23 = state.slice185 ^ state.slice23;
        // The last step leaves slice33 AND NOT slice91 in slice91, with slice91 still the slice154
        // XOR slice5 value set earlier; like most fields written here, it is not read again in
        // this pass and stays in the state for whatever reads it next.
        state.slice91 = state.slice33 & ~ state.slice91;
    }

}
