/*
 * Runs one fixed, straight-line boolean circuit over the numbered slice fields of the CipherState
 * given to the constructor, and rewrites those fields in place. Only AND, AND-NOT, OR, XOR and NOT
 * are applied to whole fields, so each bit position is computed on its own, and one call evaluates
 * the circuit for as many independent lanes as a field has bits. There are no branches, loops or
 * lookups. Every assignment reads what earlier assignments left behind, and many fields are
 * overwritten midway and reused as scratch, so statement order carries the meaning. Results are
 * XOR-folded into chosen fields, some of them then complemented, and those new values steer the
 * blocks that follow.
 */
package unnamed;

/**
 * Holds no data besides the state reference. Transforms built on one CipherState read and change
 * the same slice fields, so one call's results become the next call's inputs.
 */
final class BitsliceTransform implements BlockTransform
{
	/**
	 * Read and written by every transform call, with no copy taken. Whatever the slices hold when
	 * a call starts are its inputs. Whatever they hold when it returns are its outputs, including
	 * scratch values left in reused fields.
	 */
	private CipherState state;

	BitsliceTransform(CipherState state)
	{
		// The reference is stored as given, with no check. A null state only shows up as a
		// NullPointerException at the first field access inside transform, before any slice has
		// been written.
		this.state = state;
	}

	// Evaluates a fixed boolean circuit over the bitsliced words of the shared state; both arrays are unused.
	@Override
	public final void transform(byte[] input0, byte[] input1)
	{
		// These three lines build slice91 = slice28 ^ ((slice95 ^ slice91) & ~slice121) in place.
		// For one lane with slice95=1, slice91=0, slice121=0 and slice28=1, the masked term is 1
		// and the result is 1 ^ 1 = 0. With slice121=1 the AND-NOT clears the term and the lane
		// simply copies slice28.
		state.slice91=(state.slice95)^(state.slice91);
		state.slice91=(state.slice91)&~(state.slice121);
		state.slice91=(state.slice28)^(state.slice91);
		// slice66 becomes slice123 & ~(slice91 ^ slice66), so only lanes where that XOR is 0 and
		// slice123 is 1 survive. It then picks up slice177, and the last of these lines folds
		// everything into slice46. Every statement down to the first fold into slice129 keys on
		// this new slice46, so these six lines must run first.
		state.slice66=(state.slice91)^(state.slice66);
		state.slice66=(state.slice123)&~(state.slice66);
		state.slice66=(state.slice177)^(state.slice66);
		state.slice46=(state.slice66)^(state.slice46);
		// From here on, slice46 and slice164 are combined with slice38, slice76, slice30 and
		// slice54 into many partial products. slice66, slice177, slice123, slice91, slice28 and
		// slice95 are overwritten as scratch, so the values they held on entry are gone once each
		// assignment runs. Any reordering would feed a statement the wrong generation of a field.
		state.slice66=(state.slice46)&~(state.slice164);
		state.slice177=(state.slice38)&(state.slice66);
		state.slice123=(state.slice38)&~(state.slice46);
		state.slice91=(state.slice38)&(state.slice46);
		state.slice28=(state.slice46)&(state.slice164);
		// slice28 was just set to slice46 & slice164, so slice164 & ~slice28 reduces to slice164 &
		// ~slice46. With slice46=1 and slice164=1 it gives 1 & ~1 = 0. With slice46=0 and
		// slice164=1 it gives 1.
		state.slice95=(state.slice164)&~(state.slice28);
		// XORs the product into the slice131 found on entry. This is the only read of that entry
		// value, because slice131 is reassigned as scratch a few statements later.
		state.slice131=(state.slice28)^(state.slice131);
		state.slice91=(state.slice28)^(state.slice91);
		state.slice33=(state.slice76)&(state.slice91);
		state.slice91=(state.slice91)|(state.slice76);
		state.slice185=(state.slice38)&(state.slice28);
		state.slice185=(state.slice46)^(state.slice185);
		state.slice185=(state.slice185)|(state.slice76);
		state.slice173=(state.slice28)^(state.slice173);
		state.slice74=(state.slice76)&(state.slice173);
		state.slice74=(state.slice131)^(state.slice74);
		state.slice85=(state.slice173)|(state.slice76);
		state.slice85=(state.slice131)^(state.slice85);
		state.slice58=(state.slice46)^(state.slice58);
		state.slice58=(state.slice76)&(state.slice58);
		state.slice58=(state.slice173)^(state.slice58);
		state.slice58=(state.slice58)&~(state.slice30);
		state.slice173=(state.slice46)|(state.slice164);
		state.slice131=(state.slice38)&~(state.slice173);
		state.slice131=(state.slice164)^(state.slice131);
		state.slice131=(state.slice76)&(state.slice131);
		state.slice187=(state.slice38)&(state.slice173);
		state.slice187=(state.slice95)^(state.slice187);
		state.slice94=(state.slice76)|(state.slice187);
		state.slice94=(state.slice119)^(state.slice94);
		state.slice131=(state.slice187)^(state.slice131);
		state.slice131=(state.slice131)&~(state.slice30);
		// Recomputes slice38 & slice173, the same product stored into slice187 a few statements
		// up, because that copy has since been overwritten by the XOR with slice95. slice173 still
		// holds slice46 | slice164 here and changes on the next line.
		state.slice187=(state.slice38)&(state.slice173);
		// With slice173 = slice46 | slice164, the expression slice173 & ~slice164 leaves exactly
		// the lanes where slice46 is 1 and slice164 is 0. slice46=1 with slice164=0 gives 1,
		// slice46=1 with slice164=1 gives 0, and slice46=0 always gives 0.
		state.slice173=(state.slice173)&~(state.slice164);
		state.slice187=(state.slice173)^(state.slice187);
		state.slice187=(state.slice76)|(state.slice187);
		state.slice119=(state.slice38)&~(state.slice173);
		state.slice119=(state.slice66)^(state.slice119);
		state.slice119=(state.slice119)&~(state.slice76);
		state.slice99=(state.slice164)&~(state.slice46);
		state.slice6=(state.slice99)^(state.slice6);
		state.slice73=(state.slice6)&~(state.slice76);
		state.slice73=(state.slice123)^(state.slice73);
		state.slice73=(state.slice30)|(state.slice73);
		state.slice73=(state.slice94)^(state.slice73);
		state.slice94=(state.slice6)&~(state.slice76);
		state.slice94=(state.slice46)^(state.slice94);
		state.slice94=(state.slice30)|(state.slice94);
		state.slice123=(state.slice38)&(state.slice99);
		state.slice123=(state.slice173)^(state.slice123);
		state.slice119=(state.slice123)^(state.slice119);
		state.slice119=(state.slice30)|(state.slice119);
		// slice173 is reloaded as slice46 ^ slice164 and is not assigned again for a long stretch.
		// Every slice38 & slice173 or slice38 & ~slice173 below, up to the group that follows the
		// fold into slice179, refers to this XOR.
		state.slice173=(state.slice46)^(state.slice164);
		state.slice177=(state.slice173)^(state.slice177);
		state.slice185=(state.slice177)^(state.slice185);
		state.slice58=(state.slice185)^(state.slice58);
		state.slice185=(state.slice38)&~(state.slice173);
		state.slice185=(state.slice95)^(state.slice185);
		state.slice187=(state.slice185)^(state.slice187);
		state.slice119=(state.slice187)^(state.slice119);
		state.slice187=(state.slice38)&~(state.slice173);
		state.slice187=(state.slice66)^(state.slice187);
		state.slice187=(state.slice76)&(state.slice187);
		state.slice187=(state.slice6)^(state.slice187);
		state.slice187=(state.slice187)&~(state.slice30);
		state.slice187=(state.slice74)^(state.slice187);
		// slice54 gates this branch through AND-NOT. Lanes where slice54 is 0 end at 0 whatever
		// the other operand is, while lanes with slice54=1 get the complement of the value built
		// above.
		state.slice187=(state.slice54)&~(state.slice187);
		state.slice74=(state.slice38)&(state.slice173);
		state.slice74=(state.slice66)^(state.slice74);
		state.slice74=(state.slice74)&~(state.slice76);
		state.slice74=(state.slice28)^(state.slice74);
		state.slice74=(state.slice74)&~(state.slice30);
		state.slice74=(state.slice85)^(state.slice74);
		// Here slice54 gates with a plain AND instead. Lanes with slice54=0 drop this term, and
		// the XOR on the next line passes slice119 through unchanged.
		state.slice74=(state.slice74)&(state.slice54);
		state.slice74=(state.slice119)^(state.slice74);
		// The first block's result is XOR-folded into the slice129 found on entry. The new
		// slice129 then selects how slice143, slice52, slice49, slice60, slice128, slice150,
		// slice65 and slice146 are mixed below. It is folded again near the end of the method,
		// against different inputs.
		state.slice129=(state.slice74)^(state.slice129);
		// Each such group first combines a field's own entry value with slice129 and then XORs in
		// a second old value. Here, lanes where slice129 is 0 leave just slice52, and lanes where
		// it is 1 give slice143 ^ slice52. Several of the following groups add a further mask with
		// slice161.
		state.slice143=(state.slice143)&(state.slice129);
		state.slice143=(state.slice52)^(state.slice143);
		state.slice52=(state.slice129)&(state.slice126);
		state.slice52=(state.slice90)^(state.slice52);
		state.slice49=(state.slice129)&(state.slice49);
		state.slice49=(state.slice8)^(state.slice49);
		state.slice49=(state.slice161)&(state.slice49);
		state.slice60=(state.slice129)|(state.slice60);
		state.slice60=(state.slice126)^(state.slice60);
		state.slice49=(state.slice60)^(state.slice49);
		// slice38 is XORed in here while still holding its entry value; it is not assigned in this
		// method until after slice9's fold.
		state.slice49=(state.slice49)^(state.slice38);
		state.slice60=(state.slice49)&(state.slice64);
		// slice60 is slice49 & slice64, so slice64 & ~slice60 equals slice64 & ~slice49. slice64=1
		// with slice49=1 gives 0, and slice64=1 with slice49=0 gives 1. These two-input mixes of
		// the new slice49 with slice64 (and with slice14 for slice90) are kept for the slice132
		// block below.
		state.slice126=(state.slice64)&~(state.slice60);
		state.slice8=(state.slice49)&~(state.slice64);
		state.slice90=(state.slice14)&(state.slice49);
		state.slice74=(state.slice49)^(state.slice64);
		state.slice119=(state.slice64)|(state.slice49);
		state.slice85=(state.slice64)&~(state.slice49);
		state.slice128=(state.slice129)&~(state.slice128);
		state.slice128=(state.slice3)^(state.slice128);
		state.slice128=(state.slice161)&~(state.slice128);
		state.slice128=(state.slice143)^(state.slice128);
		// slice24 absorbs the masked result by XOR. The following statements spread it into its
		// mixes with slice86 and slice44. slice24 then stays unchanged until it is reused as
		// scratch in the slice2 block.
		state.slice24=(state.slice128)^(state.slice24);
		state.slice128=(state.slice24)|(state.slice86);
		state.slice128=(state.slice86)^(state.slice128);
		state.slice128=(state.slice128)&~(state.slice44);
		// Stores the complement of slice24 separately. If the low four bits of slice24 are 0101,
		// those of slice143 become 1010, and every higher bit flips as well.
		state.slice143=~(state.slice24);
		state.slice3=(state.slice86)&~(state.slice24);
		state.slice3=(state.slice44)|(state.slice3);
		state.slice66=(state.slice86)^(state.slice24);
		state.slice6=(state.slice66)&(state.slice44);
		state.slice185=(state.slice24)|(state.slice86);
		state.slice150=(state.slice150)&(state.slice129);
		state.slice150=(state.slice168)^(state.slice150);
		state.slice150=(state.slice161)&~(state.slice150);
		state.slice65=(state.slice129)&~(state.slice65);
		state.slice65=(state.slice17)^(state.slice65);
		state.slice150=(state.slice65)^(state.slice150);
		state.slice93=(state.slice150)^(state.slice93);
		state.slice150=(state.slice93)&~(state.slice122);
		state.slice65=(state.slice93)&~(state.slice122);
		state.slice146=(state.slice146)&(state.slice129);
		state.slice146=(state.slice165)^(state.slice146);
		state.slice146=(state.slice161)&~(state.slice146);
		state.slice146=(state.slice52)^(state.slice146);
		state.slice42=(state.slice146)^(state.slice42);
		// slice42 has just taken the fold. slice146 = slice124 & ~slice42 and the complement kept
		// in slice52 both overwrite values consumed just above: slice146 by the fold itself, and
		// slice52 by the slice146 group.
		state.slice146=(state.slice124)&~(state.slice42);
		state.slice52=~(state.slice42);
		// slice173 still holds slice46 ^ slice164, so slice38 & ~slice173 is 1 only in lanes where
		// slice38 is 1 and slice46 equals slice164. The input triples (1, 0, 0) and (1, 1, 1) are
		// examples.
		state.slice165=(state.slice38)&~(state.slice173);
		state.slice165=(state.slice164)^(state.slice165);
		state.slice165=(state.slice165)|(state.slice76);
		state.slice165=(state.slice123)^(state.slice165);
		state.slice131=(state.slice165)^(state.slice131);
		state.slice187=(state.slice131)^(state.slice187);
		// slice121 takes the fold and becomes the selector of the large group that follows. Its
		// entry value was read only once, in the first statement group, and it is folded a second
		// time near the end.
		state.slice121=(state.slice187)^(state.slice121);
		state.slice183=(state.slice183)&~(state.slice121);
		state.slice183=(state.slice179)^(state.slice183);
		// slice179's entry value was consumed by slice183 just above, so slice179 serves as
		// scratch from here until its own fold. slice97 and slice83 act as masks in these groups:
		// slice97 & ~x clears lanes where slice97 is 0, and OR with slice83 forces lanes where
		// slice83 is 1 to 1.
		state.slice179=(state.slice121)|(state.slice88);
		state.slice179=(state.slice125)^(state.slice179);
		state.slice179=(state.slice97)&~(state.slice179);
		state.slice179=(state.slice0)^(state.slice179);
		state.slice179=(state.slice179)|(state.slice83);
		state.slice96=(state.slice96)&~(state.slice121);
		state.slice96=(state.slice138)^(state.slice96);
		state.slice96=(state.slice97)&~(state.slice96);
		state.slice142=(state.slice121)&~(state.slice142);
		state.slice142=(state.slice163)^(state.slice142);
		state.slice138=(state.slice88)&~(state.slice121);
		state.slice138=(state.slice163)^(state.slice138);
		state.slice92=(state.slice121)|(state.slice92);
		state.slice92=(state.slice180)^(state.slice92);
		state.slice92=(state.slice97)&~(state.slice92);
		state.slice92=(state.slice142)^(state.slice92);
		state.slice48=(state.slice121)|(state.slice48);
		state.slice48=(state.slice43)^(state.slice48);
		state.slice48=(state.slice48)&(state.slice97);
		state.slice48=(state.slice138)^(state.slice48);
		state.slice48=(state.slice48)|(state.slice83);
		state.slice48=(state.slice92)^(state.slice48);
		// slice132 takes the fold and drives the next block, where it is crossed with the slice49
		// and slice64 mixes prepared earlier. slice48 and slice92 are then reused for new partial
		// results.
		state.slice132=(state.slice48)^(state.slice132);
		state.slice48=(state.slice132)&~(state.slice49);
		state.slice48=(state.slice85)^(state.slice48);
		state.slice48=(state.slice14)&(state.slice48);
		state.slice92=(state.slice132)&~(state.slice49);
		state.slice92=(state.slice49)^(state.slice92);
		state.slice48=(state.slice92)^(state.slice48);
		// slice60 is slice49 & slice64 and slice74 is slice49 ^ slice64 at this point. For
		// slice132=1, slice49=1, slice64=1 this yields 1 ^ 0 = 1. For slice132=1, slice49=1,
		// slice64=0 it yields 0 ^ 1 = 1.
		state.slice138=(state.slice132)&(state.slice60);
		state.slice138=(state.slice74)^(state.slice138);
		state.slice90=(state.slice138)^(state.slice90);
		state.slice43=(state.slice132)&~(state.slice60);
		state.slice142=(state.slice43)&~(state.slice14);
		state.slice142=(state.slice138)^(state.slice142);
		state.slice43=(state.slice14)|(state.slice43);
		state.slice43=(state.slice92)^(state.slice43);
		state.slice92=(state.slice132)&~(state.slice119);
		state.slice92=(state.slice119)^(state.slice92);
		state.slice92=(state.slice92)|(state.slice14);
		state.slice138=(state.slice132)&(state.slice119);
		state.slice138=(state.slice8)^(state.slice138);
		state.slice180=(state.slice132)&(state.slice49);
		state.slice180=(state.slice74)^(state.slice180);
		// slice74 stops being slice49 ^ slice64 here, which is why the statement above read it
		// first. The new value, slice64 ^ (slice132 & ~slice64), equals slice132 | slice64.
		state.slice74=(state.slice132)&~(state.slice64);
		state.slice74=(state.slice64)^(state.slice74);
		state.slice163=(state.slice132)&~(state.slice64);
		state.slice163=(state.slice163)&~(state.slice14);
		state.slice163=(state.slice74)^(state.slice163);
		state.slice74=(state.slice132)&(state.slice60);
		state.slice0=(state.slice132)&(state.slice85);
		state.slice0=(state.slice64)^(state.slice0);
		state.slice125=(state.slice132)&~(state.slice60);
		state.slice125=(state.slice85)^(state.slice125);
		state.slice187=(state.slice132)&(state.slice8);
		state.slice131=(state.slice132)&(state.slice64);
		state.slice131=(state.slice8)^(state.slice131);
		state.slice131=(state.slice131)&~(state.slice14);
		state.slice131=(state.slice180)^(state.slice131);
		// slice180 is reused after its previous value was folded into slice131 just above. It
		// becomes the three-way parity slice49 ^ slice132 ^ slice14: inputs 1, 1, 0 give 0, and
		// inputs 1, 1, 1 give 1.
		state.slice180=(state.slice49)^(state.slice132);
		state.slice180=(state.slice180)^(state.slice14);
		state.slice126=(state.slice126)^(state.slice132);
		state.slice126=(state.slice14)&~(state.slice126);
		state.slice126=(state.slice74)^(state.slice126);
		state.slice119=(state.slice132)&~(state.slice119);
		state.slice119=(state.slice14)|(state.slice119);
		state.slice119=(state.slice0)^(state.slice119);
		// slice60 is rewritten last among the slice49/slice64 mixes because several statements
		// above still needed it as slice49 & slice64.
		state.slice60=(state.slice132)&(state.slice60);
		state.slice60=(state.slice64)^(state.slice60);
		state.slice60=(state.slice14)&(state.slice60);
		state.slice60=(state.slice74)^(state.slice60);
		state.slice88=(state.slice88)^(state.slice121);
		state.slice96=(state.slice88)^(state.slice96);
		state.slice88=(state.slice121)|(state.slice181);
		state.slice88=(state.slice18)^(state.slice88);
		state.slice141=(state.slice88)^(state.slice141);
		state.slice141=(state.slice141)&~(state.slice83);
		state.slice88=(state.slice182)&~(state.slice121);
		state.slice88=(state.slice184)^(state.slice88);
		// slice164 is folded here. Every later read sees the new value, whereas the first block
		// used the value found on entry. The complement goes to slice88, whose previous scratch
		// value was consumed by this fold.
		state.slice164=(state.slice88)^(state.slice164);
		state.slice88=~(state.slice164);
		state.slice18=(state.slice87)&(state.slice121);
		state.slice18=(state.slice57)^(state.slice18);
		state.slice34=(state.slice18)^(state.slice34);
		state.slice18=(state.slice34)&~(state.slice124);
		state.slice0=(state.slice124)&~(state.slice34);
		state.slice8=(state.slice34)&(state.slice124);
		state.slice165=(state.slice124)&~(state.slice8);
		state.slice123=(state.slice34)^(state.slice124);
		state.slice17=(state.slice123)&(state.slice42);
		state.slice168=~(state.slice34);
		state.slice95=(state.slice34)|(state.slice124);
		// slice95 is slice34 | slice124, so slice95 & ~slice124 equals slice34 & ~slice124.
		// slice34=1 with slice124=1 gives 0, and slice34=1 with slice124=0 gives 1.
		state.slice177=(state.slice95)&~(state.slice124);
		state.slice157=(state.slice121)|(state.slice157);
		state.slice157=(state.slice114)^(state.slice157);
		state.slice157=(state.slice157)&(state.slice97);
		state.slice182=(state.slice121)&~(state.slice182);
		state.slice182=(state.slice184)^(state.slice182);
		state.slice108=(state.slice182)^(state.slice108);
		state.slice182=(state.slice108)&(state.slice122);
		state.slice184=(state.slice108)&~(state.slice93);
		state.slice166=(state.slice121)|(state.slice166);
		state.slice166=(state.slice162)^(state.slice166);
		state.slice144=(state.slice166)^(state.slice144);
		state.slice141=(state.slice144)^(state.slice141);
		// slice20 collects slice141, which already holds slice144 and the slice83-masked slice88
		// term. Three partial circuits therefore reach slice20 through one chain of XORs.
		state.slice20=(state.slice141)^(state.slice20);
		state.slice19=(state.slice19)&(state.slice121);
		state.slice19=(state.slice181)^(state.slice19);
		state.slice19=(state.slice97)&~(state.slice19);
		state.slice19=(state.slice183)^(state.slice19);
		state.slice19=(state.slice19)&~(state.slice83);
		state.slice19=(state.slice96)^(state.slice19);
		// slice135 takes the fold and is paired with slice24 straight away; both are used heavily
		// in the slice2 block.
		state.slice135=(state.slice19)^(state.slice135);
		state.slice19=(state.slice135)&(state.slice24);
		state.slice162=(state.slice162)&~(state.slice121);
		state.slice162=(state.slice70)^(state.slice162);
		state.slice157=(state.slice162)^(state.slice157);
		state.slice179=(state.slice157)^(state.slice179);
		// slice46 still holds the value folded into it in the first group. This XOR must run
		// before slice46 is reused as scratch a few groups below. slice70 then keeps the
		// complement of the new slice179.
		state.slice179=(state.slice179)^(state.slice46);
		state.slice157=(state.slice179)|(state.slice44);
		state.slice162=(state.slice179)&(state.slice44);
		state.slice70=~(state.slice179);
		state.slice87=(state.slice121)|(state.slice87);
		state.slice87=(state.slice57)^(state.slice87);
		state.slice149=(state.slice87)^(state.slice149);
		state.slice87=~(state.slice149);
		// slice173 still holds the slice46 ^ slice164 computed from slice164's entry value, not
		// the folded one, so this group continues the first block's function.
		state.slice173=(state.slice38)&(state.slice173);
		state.slice173=(state.slice99)^(state.slice173);
		state.slice173=(state.slice76)&(state.slice173);
		// slice46 becomes scratch here, as slice38 & ~slice46 XOR slice28. At this point slice28
		// is still the early product slice46 & slice164.
		state.slice46=(state.slice38)&~(state.slice46);
		state.slice46=(state.slice28)^(state.slice46);
		state.slice173=(state.slice46)^(state.slice173);
		state.slice173=(state.slice30)|(state.slice173);
		state.slice33=(state.slice46)^(state.slice33);
		state.slice173=(state.slice33)^(state.slice173);
		state.slice173=(state.slice54)&~(state.slice173);
		state.slice173=(state.slice58)^(state.slice173);
		// slice9 takes the fold. The statements that follow mix it with slice89, slice112,
		// slice115, slice134 and slice63, reusing slice58, slice28, slice38 and slice76 as
		// scratch.
		state.slice9=(state.slice173)^(state.slice9);
		state.slice173=(state.slice9)|(state.slice89);
		state.slice58=(state.slice115)|(state.slice173);
		state.slice58=(state.slice9)^(state.slice58);
		state.slice33=(state.slice173)&(state.slice112);
		state.slice173=(state.slice112)&~(state.slice173);
		state.slice173=(state.slice58)^(state.slice173);
		state.slice58=(state.slice89)&~(state.slice9);
		// slice58 is slice89 & ~slice9, so slice89 & ~slice58 equals slice89 & slice9. For
		// slice89=1, slice9=1 this gives slice58=0 and slice28=1. For slice89=1, slice9=0 it gives
		// slice58=1 and slice28=0.
		state.slice28=(state.slice89)&~(state.slice58);
		state.slice133=(state.slice58)^(state.slice133);
		state.slice133=(state.slice133)&~(state.slice112);
		state.slice133=(state.slice158)^(state.slice133);
		state.slice118=(state.slice58)^(state.slice118);
		// This is the first assignment to slice38 in this method. Every earlier read of it saw the
		// entry value, and every later read sees slice9 & ~slice89 or the values that follow.
		state.slice38=(state.slice9)&~(state.slice89);
		state.slice76=(state.slice112)&~(state.slice38);
		state.slice76=(state.slice118)^(state.slice76);
		state.slice35=(state.slice76)^(state.slice35);
		state.slice153=(state.slice38)^(state.slice153);
		state.slice153=(state.slice112)&~(state.slice153);
		state.slice153=(state.slice28)^(state.slice153);
		state.slice153=(state.slice134)&~(state.slice153);
		state.slice28=(state.slice89)|(state.slice38);
		state.slice76=(state.slice9)^(state.slice89);
		state.slice118=(state.slice76)&~(state.slice115);
		state.slice118=(state.slice76)^(state.slice118);
		state.slice118=(state.slice118)&(state.slice112);
		state.slice118=(state.slice158)^(state.slice118);
		state.slice118=(state.slice134)&~(state.slice118);
		state.slice118=(state.slice173)^(state.slice118);
		state.slice118=(state.slice63)|(state.slice118);
		state.slice109=(state.slice76)^(state.slice109);
		state.slice173=(state.slice109)&~(state.slice112);
		state.slice173=(state.slice109)^(state.slice173);
		state.slice158=(state.slice109)&(state.slice112);
		state.slice109=(state.slice112)&~(state.slice109);
		state.slice109=(state.slice58)^(state.slice109);
		state.slice58=(state.slice115)|(state.slice76);
		state.slice58=(state.slice38)^(state.slice58);
		state.slice58=(state.slice112)&~(state.slice58);
		state.slice38=(state.slice76)^(state.slice115);
		state.slice33=(state.slice38)^(state.slice33);
		state.slice153=(state.slice33)^(state.slice153);
		state.slice118=(state.slice153)^(state.slice118);
		// slice26 takes the fold and, together with slice135, slice34, slice124, slice42 and
		// slice105, feeds the many products below.
		state.slice26=(state.slice118)^(state.slice26);
		state.slice118=(state.slice135)&~(state.slice26);
		state.slice33=(state.slice26)&(state.slice95);
		state.slice38=(state.slice26)&(state.slice18);
		state.slice38=(state.slice177)^(state.slice38);
		state.slice99=(state.slice26)&(state.slice34);
		state.slice99=(state.slice123)^(state.slice99);
		state.slice99=(state.slice99)&(state.slice42);
		state.slice57=(state.slice26)^(state.slice135);
		state.slice96=(state.slice26)&(state.slice124);
		state.slice96=(state.slice34)^(state.slice96);
		state.slice183=(state.slice96)&~(state.slice42);
		state.slice181=(state.slice26)&~(state.slice34);
		state.slice181=(state.slice18)^(state.slice181);
		state.slice181=(state.slice181)&~(state.slice42);
		state.slice177=(state.slice26)&~(state.slice177);
		state.slice177=(state.slice0)^(state.slice177);
		state.slice177=(state.slice177)&~(state.slice42);
		state.slice18=(state.slice26)&~(state.slice8);
		state.slice18=(state.slice95)^(state.slice18);
		state.slice141=(state.slice26)&(state.slice124);
		state.slice183=(state.slice141)^(state.slice183);
		state.slice141=(state.slice26)&~(state.slice165);
		state.slice141=(state.slice123)^(state.slice141);
		state.slice144=(state.slice42)|(state.slice141);
		state.slice166=(state.slice26)&~(state.slice34);
		state.slice166=(state.slice124)^(state.slice166);
		// slice114 and slice166 start from the same value, slice42 | slice166, and then diverge:
		// slice33 is XORed into the first and slice96 into the second further down.
		state.slice114=(state.slice42)|(state.slice166);
		state.slice166=(state.slice42)|(state.slice166);
		state.slice0=(state.slice26)&(state.slice0);
		state.slice0=(state.slice42)|(state.slice0);
		state.slice175=(state.slice26)&(state.slice135);
		state.slice71=(state.slice135)&~(state.slice175);
		state.slice104=(state.slice105)&(state.slice175);
		state.slice127=(state.slice26)|(state.slice135);
		state.slice101=(state.slice127)&~(state.slice135);
		state.slice139=(state.slice26)&~(state.slice135);
		state.slice147=(state.slice105)&(state.slice139);
		state.slice154=(state.slice105)&(state.slice139);
		state.slice156=(state.slice26)&~(state.slice165);
		state.slice156=(state.slice95)^(state.slice156);
		state.slice0=(state.slice156)^(state.slice0);
		state.slice144=(state.slice156)^(state.slice144);
		state.slice156=(state.slice26)&~(state.slice95);
		state.slice156=(state.slice95)^(state.slice156);
		state.slice156=(state.slice42)|(state.slice156);
		state.slice156=(state.slice33)^(state.slice156);
		state.slice33=(state.slice26)&~(state.slice165);
		state.slice72=(state.slice42)|(state.slice33);
		state.slice72=(state.slice141)^(state.slice72);
		state.slice114=(state.slice33)^(state.slice114);
		state.slice33=(state.slice26)&~(state.slice123);
		state.slice141=(state.slice33)&~(state.slice42);
		state.slice141=(state.slice18)^(state.slice141);
		state.slice17=(state.slice33)^(state.slice17);
		state.slice33=(state.slice26)&~(state.slice124);
		state.slice33=(state.slice124)^(state.slice33);
		state.slice33=(state.slice33)&~(state.slice42);
		state.slice33=(state.slice96)^(state.slice33);
		state.slice96=(state.slice26)&~(state.slice34);
		state.slice96=(state.slice123)^(state.slice96);
		state.slice166=(state.slice96)^(state.slice166);
		// slice42 stops holding its folded value here. Its later read, in the slice4 block, gets
		// slice38 ^ (slice96 & ~slice42) instead.
		state.slice42=(state.slice96)&~(state.slice42);
		state.slice42=(state.slice38)^(state.slice42);
		state.slice177=(state.slice96)^(state.slice177);
		state.slice95=(state.slice26)&(state.slice95);
		state.slice95=(state.slice8)^(state.slice95);
		state.slice146=(state.slice95)^(state.slice146);
		state.slice95=(state.slice9)&~(state.slice115);
		state.slice8=(state.slice95)&(state.slice112);
		state.slice8=(state.slice134)&(state.slice8);
		state.slice8=(state.slice173)^(state.slice8);
		state.slice8=(state.slice63)|(state.slice8);
		state.slice173=(state.slice9)&(state.slice89);
		state.slice36=(state.slice173)^(state.slice36);
		state.slice36=(state.slice36)&(state.slice112);
		state.slice173=(state.slice9)&~(state.slice115);
		state.slice173=(state.slice76)^(state.slice173);
		state.slice58=(state.slice173)^(state.slice58);
		state.slice58=(state.slice134)&~(state.slice58);
		state.slice58=(state.slice109)^(state.slice58);
		state.slice58=(state.slice63)&(state.slice58);
		state.slice58=(state.slice153)^(state.slice58);
		// slice30 takes the fold. Reads of slice30 after this point, such as its mixes with
		// slice44 just below and the masks in the slice22 block, see the new value, while the
		// first block used the entry value. slice111 keeps its complement.
		state.slice30=(state.slice58)^(state.slice30);
		state.slice58=(state.slice44)^(state.slice30);
		state.slice153=(state.slice44)&(state.slice30);
		state.slice109=(state.slice44)&~(state.slice30);
		state.slice173=(state.slice30)|(state.slice109);
		state.slice173=(state.slice173)&~(state.slice179);
		state.slice76=(state.slice30)&~(state.slice44);
		state.slice96=(state.slice30)&~(state.slice76);
		state.slice38=(state.slice96)&~(state.slice179);
		state.slice123=(state.slice179)|(state.slice96);
		state.slice18=(state.slice44)|(state.slice30);
		state.slice111=~(state.slice30);
		state.slice69=(state.slice115)|(state.slice9);
		state.slice69=(state.slice28)^(state.slice69);
		state.slice28=(state.slice112)|(state.slice69);
		state.slice28=(state.slice95)^(state.slice28);
		state.slice28=(state.slice134)&(state.slice28);
		state.slice28=(state.slice133)^(state.slice28);
		state.slice8=(state.slice28)^(state.slice8);
		// slice40 takes the fold. Its complement is kept in slice8, whose scratch value was
		// consumed by this fold.
		state.slice40=(state.slice8)^(state.slice40);
		state.slice8=~(state.slice40);
		state.slice36=(state.slice69)^(state.slice36);
		state.slice36=(state.slice134)&(state.slice36);
		state.slice158=(state.slice69)^(state.slice158);
		state.slice36=(state.slice158)^(state.slice36);
		state.slice36=(state.slice36)&~(state.slice63);
		state.slice36=(state.slice35)^(state.slice36);
		// slice12 takes the fold and is mixed with slice20 straight away. slice133 gets its
		// complement, overwriting a value already consumed into slice28.
		state.slice12=(state.slice36)^(state.slice12);
		state.slice36=(state.slice20)&~(state.slice12);
		state.slice35=(state.slice36)&~(state.slice122);
		state.slice158=(state.slice12)^(state.slice20);
		state.slice69=(state.slice12)&~(state.slice20);
		state.slice28=(state.slice69)|(state.slice20);
		state.slice133=~(state.slice12);
		state.slice95=(state.slice20)&(state.slice12);
		// slice91 still holds the value the first block left in it, and slice46 is the scratch
		// value set after slice179's fold.
		state.slice91=(state.slice46)^(state.slice91);
		state.slice94=(state.slice91)^(state.slice94);
		state.slice94=(state.slice54)&(state.slice94);
		state.slice94=(state.slice73)^(state.slice94);
		// slice61 takes the fold and is the selector for a long stretch. slice136, slice151,
		// slice148, slice110, slice102 and others are mixed with it below, until slice61 itself is
		// reused as scratch in the slice140 block.
		state.slice61=(state.slice94)^(state.slice61);
		state.slice94=(state.slice61)&~(state.slice100);
		state.slice94=(state.slice136)^(state.slice94);
		state.slice73=(state.slice61)&~(state.slice39);
		state.slice73=(state.slice1)^(state.slice73);
		state.slice73=(state.slice73)&~(state.slice15);
		state.slice73=(state.slice81)^(state.slice73);
		state.slice91=(state.slice61)&~(state.slice39);
		state.slice91=(state.slice39)^(state.slice91);
		state.slice91=(state.slice31)|(state.slice91);
		state.slice46=(state.slice61)&(state.slice136);
		state.slice46=(state.slice39)^(state.slice46);
		state.slice98=(state.slice61)&(state.slice171);
		state.slice98=(state.slice155)^(state.slice98);
		state.slice113=(state.slice98)^(state.slice113);
		state.slice98=(state.slice61)&~(state.slice136);
		state.slice98=(state.slice1)^(state.slice98);
		state.slice68=(state.slice61)&(state.slice171);
		state.slice91=(state.slice68)^(state.slice91);
		state.slice91=(state.slice23)&(state.slice91);
		state.slice68=(state.slice61)&~(state.slice186);
		state.slice68=(state.slice15)|(state.slice68);
		state.slice68=(state.slice46)^(state.slice68);
		state.slice46=(state.slice61)&~(state.slice100);
		state.slice46=(state.slice155)^(state.slice46);
		state.slice13=(state.slice61)&(state.slice171);
		state.slice13=(state.slice100)^(state.slice13);
		state.slice13=(state.slice31)|(state.slice13);
		state.slice151=(state.slice61)&~(state.slice151);
		state.slice151=(state.slice130)^(state.slice151);
		// slice159 takes the fold and is mixed with slice86, slice24 and slice44. This block reads
		// slice86 and slice44 repeatedly, so neither is reassigned until the block is done.
		state.slice159=(state.slice151)^(state.slice159);
		state.slice151=(state.slice159)&(state.slice86);
		state.slice151=(state.slice151)&~(state.slice24);
		state.slice151=(state.slice86)^(state.slice151);
		state.slice6=(state.slice151)^(state.slice6);
		state.slice130=(state.slice86)&~(state.slice159);
		state.slice130=(state.slice130)&~(state.slice24);
		state.slice130=(state.slice86)^(state.slice130);
		state.slice137=(state.slice159)&~(state.slice86);
		state.slice116=(state.slice137)&~(state.slice24);
		state.slice116=(state.slice137)^(state.slice116);
		state.slice128=(state.slice116)^(state.slice128);
		state.slice116=(state.slice24)|(state.slice137);
		state.slice116=(state.slice86)^(state.slice116);
		state.slice137=(state.slice24)|(state.slice137);
		state.slice79=(state.slice159)|(state.slice86);
		state.slice79=(state.slice79)^(state.slice24);
		state.slice79=(state.slice79)&(state.slice44);
		state.slice106=(state.slice159)&~(state.slice24);
		state.slice106=(state.slice86)^(state.slice106);
		state.slice152=(state.slice44)|(state.slice106);
		state.slice152=(state.slice151)^(state.slice152);
		state.slice151=(state.slice106)&~(state.slice44);
		state.slice151=(state.slice86)^(state.slice151);
		state.slice79=(state.slice106)^(state.slice79);
		state.slice106=~(state.slice159);
		state.slice80=(state.slice159)^(state.slice86);
		state.slice185=(state.slice80)^(state.slice185);
		state.slice59=(state.slice44)|(state.slice185);
		state.slice59=(state.slice137)^(state.slice59);
		state.slice185=(state.slice185)&~(state.slice44);
		state.slice137=(state.slice24)|(state.slice80);
		state.slice137=(state.slice159)^(state.slice137);
		state.slice16=(state.slice44)|(state.slice137);
		state.slice16=(state.slice86)^(state.slice16);
		state.slice137=(state.slice44)|(state.slice137);
		state.slice137=(state.slice116)^(state.slice137);
		state.slice116=(state.slice24)|(state.slice80);
		state.slice116=(state.slice86)^(state.slice116);
		// slice86 is overwritten only after the block above has finished reading it; the new value
		// is read back in the slice32 block.
		state.slice86=(state.slice116)&~(state.slice44);
		state.slice86=(state.slice116)^(state.slice86);
		state.slice116=(state.slice80)^(state.slice24);
		state.slice3=(state.slice116)^(state.slice3);
		state.slice116=(state.slice80)&~(state.slice24);
		state.slice116=(state.slice159)^(state.slice116);
		state.slice185=(state.slice116)^(state.slice185);
		state.slice80=(state.slice80)&(state.slice44);
		state.slice80=(state.slice66)^(state.slice80);
		state.slice159=(state.slice159)&~(state.slice44);
		state.slice159=(state.slice130)^(state.slice159);
		state.slice148=(state.slice61)&~(state.slice148);
		state.slice148=(state.slice172)^(state.slice148);
		// slice2 takes the fold. The statements that follow mix it with slice135, slice24,
		// slice149, slice105, slice10 and slice40. The fields slice188 to slice194 first appear
		// here, and each is written before it is read.
		state.slice2=(state.slice148)^(state.slice2);
		state.slice148=(state.slice105)&(state.slice2);
		state.slice148=(state.slice57)^(state.slice148);
		state.slice172=(state.slice135)&(state.slice2);
		state.slice101=(state.slice2)|(state.slice101);
		state.slice101=(state.slice118)^(state.slice101);
		state.slice130=(state.slice2)&~(state.slice24);
		state.slice66=(state.slice130)^(state.slice135);
		state.slice116=(state.slice135)&(state.slice130);
		state.slice116=(state.slice130)^(state.slice116);
		state.slice116=(state.slice116)&(state.slice149);
		state.slice130=(state.slice127)&~(state.slice2);
		state.slice130=(state.slice139)^(state.slice130);
		state.slice75=(state.slice2)|(state.slice71);
		state.slice75=(state.slice10)&~(state.slice75);
		state.slice175=(state.slice175)^(state.slice2);
		state.slice104=(state.slice175)^(state.slice104);
		state.slice104=(state.slice10)&~(state.slice104);
		state.slice104=(state.slice148)^(state.slice104);
		state.slice148=(state.slice2)|(state.slice127);
		state.slice148=(state.slice127)^(state.slice148);
		state.slice147=(state.slice148)^(state.slice147);
		state.slice147=(state.slice10)&(state.slice147);
		state.slice175=(state.slice2)|(state.slice24);
		state.slice169=(state.slice135)&~(state.slice175);
		state.slice169=(state.slice175)^(state.slice169);
		state.slice169=(state.slice149)|(state.slice169);
		state.slice116=(state.slice175)^(state.slice116);
		state.slice120=(state.slice135)&(state.slice175);
		state.slice103=(state.slice149)|(state.slice175);
		state.slice25=(state.slice135)&(state.slice175);
		state.slice25=(state.slice24)^(state.slice25);
		state.slice169=(state.slice25)^(state.slice169);
		state.slice169=(state.slice169)&~(state.slice40);
		state.slice175=(state.slice175)&~(state.slice24);
		state.slice25=(state.slice118)&~(state.slice2);
		state.slice25=(state.slice57)^(state.slice25);
		state.slice145=(state.slice105)&~(state.slice25);
		state.slice77=(state.slice105)&(state.slice25);
		state.slice107=~(state.slice2);
		state.slice188=(state.slice2)|(state.slice127);
		state.slice188=(state.slice71)^(state.slice188);
		state.slice188=(state.slice105)&(state.slice188);
		state.slice188=(state.slice101)^(state.slice188);
		state.slice101=(state.slice2)|(state.slice135);
		state.slice101=(state.slice127)^(state.slice101);
		state.slice170=(state.slice105)&~(state.slice101);
		state.slice62=(state.slice24)&~(state.slice2);
		state.slice189=(state.slice135)&(state.slice62);
		state.slice189=(state.slice189)&~(state.slice149);
		state.slice190=(state.slice149)|(state.slice62);
		state.slice190=(state.slice66)^(state.slice190);
		state.slice66=(state.slice135)&(state.slice62);
		state.slice62=(state.slice62)&(state.slice149);
		state.slice191=(state.slice139)&~(state.slice2);
		state.slice191=(state.slice10)&~(state.slice191);
		state.slice192=(state.slice2)^(state.slice24);
		state.slice193=(state.slice192)&~(state.slice149);
		state.slice194=(state.slice135)&~(state.slice192);
		state.slice194=(state.slice24)^(state.slice194);
		state.slice62=(state.slice194)^(state.slice62);
		state.slice62=(state.slice40)|(state.slice62);
		state.slice62=(state.slice116)^(state.slice62);
		state.slice66=(state.slice192)^(state.slice66);
		state.slice193=(state.slice66)^(state.slice193);
		state.slice193=(state.slice193)&~(state.slice40);
		state.slice66=(state.slice127)&~(state.slice2);
		state.slice66=(state.slice57)^(state.slice66);
		state.slice66=(state.slice105)&(state.slice66);
		state.slice66=(state.slice25)^(state.slice66);
		state.slice75=(state.slice66)^(state.slice75);
		state.slice75=(state.slice34)|(state.slice75);
		state.slice57=(state.slice57)&~(state.slice2);
		state.slice77=(state.slice57)^(state.slice77);
		state.slice71=(state.slice2)|(state.slice71);
		state.slice71=(state.slice135)^(state.slice71);
		state.slice66=(state.slice71)|(state.slice105);
		state.slice66=(state.slice25)^(state.slice66);
		state.slice191=(state.slice66)^(state.slice191);
		state.slice75=(state.slice191)^(state.slice75);
		state.slice45=(state.slice75)^(state.slice45);
		state.slice145=(state.slice71)^(state.slice145);
		state.slice127=(state.slice127)&~(state.slice2);
		state.slice127=(state.slice135)^(state.slice127);
		state.slice170=(state.slice127)^(state.slice170);
		state.slice127=(state.slice127)&~(state.slice105);
		state.slice127=(state.slice101)^(state.slice127);
		state.slice147=(state.slice127)^(state.slice147);
		state.slice147=(state.slice34)|(state.slice147);
		state.slice127=(state.slice2)&(state.slice24);
		state.slice101=(state.slice149)|(state.slice127);
		state.slice101=(state.slice19)^(state.slice101);
		state.slice101=(state.slice40)|(state.slice101);
		state.slice120=(state.slice127)^(state.slice120);
		state.slice19=(state.slice135)&(state.slice127);
		state.slice71=(state.slice40)|(state.slice19);
		state.slice101=(state.slice19)^(state.slice101);
		state.slice19=(state.slice135)&~(state.slice127);
		state.slice19=(state.slice2)^(state.slice19);
		state.slice19=(state.slice19)&~(state.slice149);
		state.slice19=(state.slice120)^(state.slice19);
		state.slice120=(state.slice135)&~(state.slice127);
		state.slice120=(state.slice149)|(state.slice120);
		state.slice120=(state.slice192)^(state.slice120);
		state.slice71=(state.slice120)^(state.slice71);
		state.slice172=(state.slice127)^(state.slice172);
		state.slice120=(state.slice135)&~(state.slice127);
		state.slice120=(state.slice24)^(state.slice120);
		state.slice189=(state.slice120)^(state.slice189);
		state.slice189=(state.slice189)&~(state.slice40);
		state.slice189=(state.slice190)^(state.slice189);
		state.slice127=(state.slice24)&~(state.slice127);
		state.slice127=(state.slice135)&~(state.slice127);
		state.slice127=(state.slice175)^(state.slice127);
		state.slice127=(state.slice149)&~(state.slice127);
		state.slice175=(state.slice135)&(state.slice2);
		state.slice175=(state.slice2)^(state.slice175);
		state.slice175=(state.slice175)&~(state.slice149);
		state.slice175=(state.slice172)^(state.slice175);
		state.slice172=(state.slice135)&~(state.slice2);
		state.slice172=(state.slice135)^(state.slice172);
		// slice24 becomes scratch here; every read of its folded value comes before this
		// statement.
		state.slice24=(state.slice172)&~(state.slice105);
		state.slice24=(state.slice148)^(state.slice24);
		state.slice24=(state.slice10)&~(state.slice24);
		state.slice24=(state.slice188)^(state.slice24);
		state.slice147=(state.slice24)^(state.slice147);
		state.slice147=(state.slice147)^(state.slice39);
		state.slice172=(state.slice105)&(state.slice172);
		state.slice172=(state.slice130)^(state.slice172);
		state.slice172=(state.slice10)&(state.slice172);
		state.slice172=(state.slice170)^(state.slice172);
		state.slice172=(state.slice172)&~(state.slice34);
		state.slice172=(state.slice104)^(state.slice172);
		state.slice56=(state.slice172)^(state.slice56);
		// slice56 keeps the complement of its fold. A lane where slice172 and the old slice56 are
		// both 1 gives 1 ^ 1 = 0, which the complement turns into 1.
		state.slice56=~(state.slice56);
		state.slice118=(state.slice118)&~(state.slice2);
		state.slice118=(state.slice26)^(state.slice118);
		state.slice154=(state.slice118)^(state.slice154);
		state.slice154=(state.slice10)&~(state.slice154);
		state.slice154=(state.slice145)^(state.slice154);
		state.slice145=(state.slice135)&(state.slice2);
		state.slice145=(state.slice192)^(state.slice145);
		state.slice127=(state.slice145)^(state.slice127);
		state.slice169=(state.slice127)^(state.slice169);
		state.slice103=(state.slice145)^(state.slice103);
		state.slice103=(state.slice103)&~(state.slice40);
		state.slice103=(state.slice175)^(state.slice103);
		state.slice149=(state.slice145)&~(state.slice149);
		state.slice149=(state.slice194)^(state.slice149);
		state.slice149=(state.slice40)|(state.slice149);
		state.slice149=(state.slice19)^(state.slice149);
		// slice2 is reused as scratch once its folded value is no longer needed, and the result is
		// folded into slice134.
		state.slice2=(state.slice139)^(state.slice2);
		state.slice2=(state.slice105)&~(state.slice2);
		state.slice2=(state.slice57)^(state.slice2);
		state.slice2=(state.slice10)&(state.slice2);
		state.slice2=(state.slice77)^(state.slice2);
		state.slice2=(state.slice34)|(state.slice2);
		state.slice2=(state.slice154)^(state.slice2);
		state.slice134=(state.slice2)^(state.slice134);
		// Keeps only the lanes where slice61 is 1 and the old slice136 is 0. This must follow the
		// earlier reads of slice136 in the slice94, slice46 and slice98 groups, which need that
		// old value.
		state.slice136=(state.slice61)&~(state.slice136);
		state.slice81=(state.slice61)&~(state.slice81);
		state.slice81=(state.slice7)^(state.slice81);
		state.slice81=(state.slice31)|(state.slice81);
		state.slice81=(state.slice98)^(state.slice81);
		state.slice81=(state.slice23)&~(state.slice81);
		state.slice98=(state.slice61)&~(state.slice7);
		state.slice2=(state.slice98)&~(state.slice15);
		state.slice2=(state.slice61)^(state.slice2);
		state.slice13=(state.slice2)^(state.slice13);
		state.slice13=(state.slice23)&~(state.slice13);
		state.slice98=(state.slice15)|(state.slice98);
		state.slice1=(state.slice61)&(state.slice1);
		state.slice1=(state.slice39)^(state.slice1);
		state.slice1=(state.slice1)&(state.slice15);
		state.slice39=(state.slice61)&~(state.slice155);
		state.slice39=(state.slice7)^(state.slice39);
		state.slice39=(state.slice15)|(state.slice39);
		state.slice39=(state.slice94)^(state.slice39);
		state.slice39=(state.slice31)|(state.slice39);
		state.slice39=(state.slice68)^(state.slice39);
		state.slice81=(state.slice39)^(state.slice81);
		// slice50 takes the fold, and slice81 keeps its complement, replacing a scratch value
		// consumed just above.
		state.slice50=(state.slice81)^(state.slice50);
		state.slice81=~(state.slice50);
		state.slice155=(state.slice155)^(state.slice61);
		state.slice98=(state.slice155)^(state.slice98);
		state.slice110=(state.slice61)&~(state.slice110);
		state.slice110=(state.slice78)^(state.slice110);
		// slice22 takes the fold and selects the groups that end in slice55, slice29, slice112 and
		// slice51.
		state.slice22=(state.slice110)^(state.slice22);
		state.slice187=(state.slice22)&~(state.slice187);
		state.slice187=(state.slice142)^(state.slice187);
		state.slice90=(state.slice22)&~(state.slice90);
		state.slice90=(state.slice92)^(state.slice90);
		state.slice90=(state.slice30)&(state.slice90);
		state.slice48=(state.slice22)&(state.slice48);
		state.slice48=(state.slice126)^(state.slice48);
		state.slice90=(state.slice48)^(state.slice90);
		state.slice55=(state.slice90)^(state.slice55);
		// Worked lane: slice90=1 and old slice55=1 give 1 ^ 1 = 0, which the complement turns into
		// 1.
		state.slice55=~(state.slice55);
		state.slice125=(state.slice22)&(state.slice125);
		state.slice125=(state.slice119)^(state.slice125);
		state.slice85=(state.slice22)&(state.slice85);
		state.slice85=(state.slice43)^(state.slice85);
		state.slice85=(state.slice30)&~(state.slice85);
		state.slice85=(state.slice187)^(state.slice85);
		state.slice29=(state.slice85)^(state.slice29);
		state.slice163=(state.slice22)&~(state.slice163);
		state.slice163=(state.slice180)^(state.slice163);
		state.slice74=(state.slice22)&~(state.slice74);
		state.slice74=(state.slice60)^(state.slice74);
		state.slice74=(state.slice74)&(state.slice30);
		state.slice74=(state.slice163)^(state.slice74);
		state.slice112=(state.slice74)^(state.slice112);
		state.slice138=(state.slice22)&(state.slice138);
		state.slice138=(state.slice131)^(state.slice138);
		state.slice138=(state.slice30)&~(state.slice138);
		state.slice138=(state.slice125)^(state.slice138);
		state.slice51=(state.slice138)^(state.slice51);
		state.slice51=~(state.slice51);
		state.slice102=(state.slice61)&(state.slice102);
		state.slice102=(state.slice27)^(state.slice102);
		// slice4 takes the fold and gates the groups that end in slice7, slice161, slice47 and
		// slice21.
		state.slice4=(state.slice102)^(state.slice4);
		state.slice156=(state.slice4)&~(state.slice156);
		state.slice156=(state.slice72)^(state.slice156);
		state.slice17=(state.slice4)&(state.slice17);
		state.slice17=(state.slice42)^(state.slice17);
		state.slice17=(state.slice50)|(state.slice17);
		state.slice114=(state.slice4)&~(state.slice114);
		state.slice114=(state.slice146)^(state.slice114);
		state.slice114=(state.slice114)&~(state.slice50);
		state.slice144=(state.slice4)&~(state.slice144);
		state.slice144=(state.slice177)^(state.slice144);
		state.slice17=(state.slice144)^(state.slice17);
		state.slice7=(state.slice17)^(state.slice7);
		state.slice7=~(state.slice7);
		state.slice99=(state.slice4)&~(state.slice99);
		state.slice99=(state.slice33)^(state.slice99);
		state.slice141=(state.slice4)&(state.slice141);
		state.slice141=(state.slice165)^(state.slice141);
		state.slice141=(state.slice50)|(state.slice141);
		state.slice141=(state.slice156)^(state.slice141);
		state.slice161=(state.slice141)^(state.slice161);
		state.slice161=~(state.slice161);
		state.slice181=(state.slice4)&~(state.slice181);
		state.slice181=(state.slice0)^(state.slice181);
		state.slice114=(state.slice181)^(state.slice114);
		state.slice47=(state.slice114)^(state.slice47);
		state.slice183=(state.slice4)&(state.slice183);
		state.slice183=(state.slice166)^(state.slice183);
		state.slice183=(state.slice50)|(state.slice183);
		state.slice183=(state.slice99)^(state.slice183);
		state.slice21=(state.slice183)^(state.slice21);
		// slice183 is reused after its fold into slice21. (slice61 & ~slice100) ^ slice100 equals
		// slice61 | slice100: slice61=1 with slice100=0 gives 1, slice61=0 with slice100=1 gives
		// 1, and both 1 gives 0 ^ 1 = 1.
		state.slice183=(state.slice61)&~(state.slice100);
		state.slice183=(state.slice100)^(state.slice183);
		state.slice176=(state.slice183)^(state.slice176);
		state.slice176=(state.slice176)&~(state.slice31);
		state.slice176=(state.slice73)^(state.slice176);
		state.slice176=(state.slice23)&~(state.slice176);
		state.slice1=(state.slice183)^(state.slice1);
		state.slice1=(state.slice31)|(state.slice1);
		state.slice1=(state.slice113)^(state.slice1);
		state.slice176=(state.slice1)^(state.slice176);
		// slice54 takes the fold. Later reads see this value, while the masks in the first block
		// and the group before the slice61 fold used the entry value.
		state.slice54=(state.slice176)^(state.slice54);
		state.slice176=(state.slice44)^(state.slice54);
		state.slice1=(state.slice54)|(state.slice18);
		state.slice1=(state.slice58)^(state.slice1);
		state.slice1=(state.slice179)|(state.slice1);
		state.slice113=(state.slice54)|(state.slice30);
		state.slice113=(state.slice58)^(state.slice113);
		state.slice38=(state.slice113)^(state.slice38);
		state.slice113=(state.slice76)&~(state.slice54);
		state.slice173=(state.slice113)^(state.slice173);
		state.slice173=(state.slice164)|(state.slice173);
		state.slice73=(state.slice54)|(state.slice76);
		state.slice73=(state.slice30)^(state.slice73);
		state.slice100=(state.slice58)&~(state.slice54);
		state.slice18=(state.slice54)|(state.slice18);
		state.slice18=(state.slice44)^(state.slice18);
		state.slice99=(state.slice179)|(state.slice18);
		state.slice157=(state.slice18)^(state.slice157);
		state.slice157=(state.slice164)|(state.slice157);
		state.slice50=(state.slice153)&~(state.slice54);
		state.slice50=(state.slice50)&~(state.slice179);
		state.slice50=(state.slice164)|(state.slice50);
		state.slice166=(state.slice54)|(state.slice30);
		state.slice166=(state.slice96)^(state.slice166);
		state.slice96=(state.slice76)&~(state.slice54);
		state.slice96=(state.slice76)^(state.slice96);
		state.slice96=(state.slice179)|(state.slice96);
		state.slice114=(state.slice30)&~(state.slice54);
		state.slice96=(state.slice114)^(state.slice96);
		state.slice114=(state.slice54)|(state.slice30);
		state.slice114=(state.slice30)^(state.slice114);
		state.slice114=(state.slice114)&~(state.slice179);
		state.slice114=(state.slice100)^(state.slice114);
		state.slice100=(state.slice109)&~(state.slice54);
		state.slice100=(state.slice109)^(state.slice100);
		state.slice181=(state.slice179)|(state.slice100);
		state.slice181=(state.slice176)^(state.slice181);
		state.slice176=(state.slice44)&~(state.slice54);
		state.slice176=(state.slice30)^(state.slice176);
		state.slice1=(state.slice176)^(state.slice1);
		state.slice50=(state.slice1)^(state.slice50);
		state.slice176=(state.slice179)&(state.slice176);
		state.slice176=(state.slice113)^(state.slice176);
		state.slice157=(state.slice176)^(state.slice157);
		state.slice157=(state.slice157)&~(state.slice49);
		// slice44 is overwritten only after its last read as an input. It is rewritten twice more
		// below and ends as the complement of slice54.
		state.slice44=(state.slice54)|(state.slice44);
		state.slice44=(state.slice76)^(state.slice44);
		state.slice99=(state.slice44)^(state.slice99);
		state.slice44=(state.slice54)|(state.slice76);
		state.slice44=(state.slice44)&~(state.slice179);
		state.slice44=(state.slice18)^(state.slice44);
		state.slice44=(state.slice164)|(state.slice44);
		state.slice44=(state.slice114)^(state.slice44);
		state.slice157=(state.slice44)^(state.slice157);
		state.slice157=(state.slice157)^(state.slice61);
		state.slice157=~(state.slice157);
		state.slice44=~(state.slice54);
		state.slice114=(state.slice76)&~(state.slice54);
		state.slice114=(state.slice153)^(state.slice114);
		state.slice153=(state.slice179)|(state.slice114);
		state.slice153=(state.slice100)^(state.slice153);
		state.slice153=(state.slice153)&~(state.slice164);
		state.slice153=(state.slice38)^(state.slice153);
		state.slice114=(state.slice114)&~(state.slice179);
		state.slice114=(state.slice166)^(state.slice114);
		state.slice114=(state.slice114)&~(state.slice164);
		state.slice114=(state.slice181)^(state.slice114);
		state.slice181=(state.slice109)&~(state.slice54);
		state.slice181=(state.slice58)^(state.slice181);
		state.slice162=(state.slice181)^(state.slice162);
		state.slice162=(state.slice164)|(state.slice162);
		state.slice162=(state.slice96)^(state.slice162);
		state.slice162=(state.slice49)|(state.slice162);
		state.slice162=(state.slice153)^(state.slice162);
		// This second fold into slice9 XORs into the value slice9 received from its first fold.
		state.slice9=(state.slice162)^(state.slice9);
		state.slice179=(state.slice181)&~(state.slice179);
		state.slice179=(state.slice73)^(state.slice179);
		state.slice173=(state.slice179)^(state.slice173);
		state.slice173=(state.slice173)&~(state.slice49);
		state.slice173=(state.slice114)^(state.slice173);
		// This second fold into slice121 runs after every read of slice121 as a selector, so those
		// statements used the first folded value.
		state.slice121=(state.slice173)^(state.slice121);
		state.slice76=(state.slice54)|(state.slice76);
		state.slice76=(state.slice109)^(state.slice76);
		state.slice123=(state.slice76)^(state.slice123);
		state.slice123=(state.slice123)&~(state.slice164);
		state.slice123=(state.slice99)^(state.slice123);
		state.slice123=(state.slice49)|(state.slice123);
		state.slice123=(state.slice50)^(state.slice123);
		state.slice129=(state.slice123)^(state.slice129);
		// The second fold into slice129 is stored complemented.
		state.slice129=~(state.slice129);
		state.slice183=(state.slice15)|(state.slice183);
		state.slice183=(state.slice183)&~(state.slice31);
		state.slice183=(state.slice98)^(state.slice183);
		state.slice13=(state.slice183)^(state.slice13);
		// slice32 takes the fold and gates the groups ending in slice37, slice89, slice83,
		// slice137, slice41, slice67, slice84 and slice101.
		state.slice32=(state.slice13)^(state.slice32);
		state.slice193=(state.slice32)|(state.slice193);
		state.slice193=(state.slice149)^(state.slice193);
		state.slice37=(state.slice193)^(state.slice37);
		state.slice137=(state.slice32)&~(state.slice137);
		state.slice137=(state.slice6)^(state.slice137);
		state.slice137=(state.slice164)&~(state.slice137);
		state.slice152=(state.slice32)&(state.slice152);
		state.slice152=(state.slice79)^(state.slice152);
		state.slice152=(state.slice152)&~(state.slice164);
		state.slice159=(state.slice32)&(state.slice159);
		state.slice159=(state.slice164)|(state.slice159);
		state.slice103=(state.slice103)|(state.slice32);
		state.slice103=(state.slice169)^(state.slice103);
		state.slice89=(state.slice103)^(state.slice89);
		state.slice86=(state.slice32)&~(state.slice86);
		state.slice86=(state.slice3)^(state.slice86);
		state.slice152=(state.slice86)^(state.slice152);
		state.slice83=(state.slice152)^(state.slice83);
		state.slice83=~(state.slice83);
		state.slice137=(state.slice86)^(state.slice137);
		state.slice137=(state.slice137)^(state.slice31);
		state.slice137=~(state.slice137);
		state.slice59=(state.slice32)&(state.slice59);
		state.slice59=(state.slice185)^(state.slice59);
		state.slice159=(state.slice59)^(state.slice159);
		state.slice41=(state.slice159)^(state.slice41);
		state.slice62=(state.slice62)&~(state.slice32);
		state.slice62=(state.slice189)^(state.slice62);
		state.slice67=(state.slice62)^(state.slice67);
		state.slice16=(state.slice32)&~(state.slice16);
		state.slice16=(state.slice128)^(state.slice16);
		// slice164 still holds its fold value here. It is overwritten with slice16 & ~slice164,
		// then XORed with slice151 and folded into slice84.
		state.slice164=(state.slice16)&~(state.slice164);
		state.slice151=(state.slice32)&~(state.slice151);
		state.slice151=(state.slice80)^(state.slice151);
		state.slice164=(state.slice151)^(state.slice164);
		state.slice84=(state.slice164)^(state.slice84);
		state.slice101=(state.slice101)&~(state.slice32);
		state.slice101=(state.slice71)^(state.slice101);
		state.slice101=(state.slice101)^(state.slice15);
		state.slice101=~(state.slice101);
		// This is the last read of slice61 as the folded selector before it is reused as scratch
		// in the slice140 block.
		state.slice171=(state.slice61)&(state.slice171);
		state.slice171=(state.slice186)^(state.slice171);
		state.slice186=(state.slice171)&~(state.slice15);
		state.slice186=(state.slice136)^(state.slice186);
		state.slice31=(state.slice186)&~(state.slice31);
		state.slice171=(state.slice15)|(state.slice171);
		state.slice171=(state.slice46)^(state.slice171);
		state.slice31=(state.slice171)^(state.slice31);
		state.slice91=(state.slice31)^(state.slice91);
		// slice140 takes the fold and drives every remaining statement. slice91, slice95, slice31,
		// slice46 and slice15 are rewritten as scratch from here.
		state.slice140=(state.slice91)^(state.slice140);
		state.slice91=(state.slice108)&~(state.slice140);
		state.slice95=(state.slice95)&~(state.slice140);
		state.slice95=(state.slice20)^(state.slice95);
		state.slice95=(state.slice95)&(state.slice122);
		state.slice31=(state.slice93)&(state.slice140);
		state.slice171=(state.slice31)&~(state.slice122);
		state.slice171=(state.slice108)&(state.slice171);
		state.slice171=(state.slice132)&~(state.slice171);
		state.slice46=(state.slice28)&~(state.slice140);
		state.slice46=(state.slice20)^(state.slice46);
		state.slice15=(state.slice122)|(state.slice140);
		state.slice186=(state.slice15)&~(state.slice108);
		state.slice15=(state.slice15)|(state.slice108);
		state.slice136=(state.slice20)&~(state.slice140);
		state.slice136=(state.slice69)^(state.slice136);
		state.slice136=(state.slice122)&~(state.slice136);
		// slice61 is scratch from here: slice20 ^ (slice12 & ~slice140), ORed with slice122, XORed
		// with slice158 and masked by slice4.
		state.slice61=(state.slice12)&~(state.slice140);
		state.slice61=(state.slice20)^(state.slice61);
		state.slice61=(state.slice122)|(state.slice61);
		state.slice61=(state.slice158)^(state.slice61);
		state.slice61=(state.slice4)&~(state.slice61);
		state.slice71=(state.slice140)|(state.slice20);
		state.slice71=(state.slice158)^(state.slice71);
		state.slice164=(state.slice71)&~(state.slice122);
		state.slice164=(state.slice46)^(state.slice164);
		state.slice95=(state.slice71)^(state.slice95);
		state.slice61=(state.slice95)^(state.slice61);
		state.slice95=(state.slice93)&~(state.slice140);
		state.slice71=(state.slice95)&~(state.slice122);
		state.slice71=(state.slice31)^(state.slice71);
		state.slice91=(state.slice71)^(state.slice91);
		state.slice71=(state.slice108)&(state.slice95);
		state.slice46=(state.slice95)&~(state.slice122);
		state.slice184=(state.slice46)^(state.slice184);
		state.slice184=(state.slice132)&(state.slice184);
		state.slice184=(state.slice186)^(state.slice184);
		state.slice184=(state.slice184)&~(state.slice64);
		state.slice95=(state.slice95)^(state.slice122);
		state.slice95=(state.slice95)^(state.slice108);
		state.slice186=(state.slice140)|(state.slice158);
		state.slice186=(state.slice20)^(state.slice186);
		state.slice46=(state.slice140)|(state.slice20);
		state.slice46=(state.slice36)^(state.slice46);
		state.slice46=(state.slice46)&~(state.slice122);
		state.slice151=(state.slice140)|(state.slice12);
		state.slice151=(state.slice20)^(state.slice151);
		state.slice151=(state.slice122)&~(state.slice151);
		state.slice151=(state.slice158)^(state.slice151);
		state.slice151=(state.slice4)&(state.slice151);
		state.slice80=(state.slice140)&~(state.slice122);
		state.slice80=(state.slice31)^(state.slice80);
		state.slice36=(state.slice36)&~(state.slice140);
		state.slice36=(state.slice122)|(state.slice36);
		state.slice36=(state.slice186)^(state.slice36);
		state.slice151=(state.slice36)^(state.slice151);
		state.slice158=(state.slice140)|(state.slice158);
		state.slice158=(state.slice12)^(state.slice158);
		state.slice46=(state.slice158)^(state.slice46);
		state.slice46=(state.slice4)&(state.slice46);
		state.slice46=(state.slice164)^(state.slice46);
		// slice164 is scratch again and carries this result into the fold into slice11.
		state.slice164=(state.slice46)&(state.slice124);
		state.slice164=(state.slice61)^(state.slice164);
		state.slice11=(state.slice164)^(state.slice11);
		state.slice46=(state.slice124)|(state.slice46);
		state.slice46=(state.slice61)^(state.slice46);
		// Folds into slice97, which served earlier as a mask in the slice121 groups; those reads
		// used the previous value.
		state.slice97=(state.slice46)^(state.slice97);
		state.slice136=(state.slice158)^(state.slice136);
		state.slice136=(state.slice4)&~(state.slice136);
		state.slice158=(state.slice122)|(state.slice140);
		// The method ends by storing the complement of slice140 in slice46, after slice46's last
		// scratch read just above.
		state.slice46=~(state.slice140);
	}
}
