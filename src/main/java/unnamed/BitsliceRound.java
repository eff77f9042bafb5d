/*
 * Applies one fixed bitwise update to the words held in a shared CipherState. It uses only AND,
 * OR, XOR and complement, so each bit position of the words is computed on its own, with no
 * carries between positions. The constructor binds the step to one state object, and each
 * transform call then reads and rewrites that object's fields in a single straight-line sequence.
 * Many fields serve both as lasting state and as scratch space, which fixes the order of the
 * assignments. A field is often read for the value left by the previous call, overwritten with a
 * temporary, and later overwritten again. Because the byte arguments are ignored, the only effect
 * of a call is the change it leaves in the shared state.
 */
package unnamed;

/**
 * Holds no data of its own apart from the state reference. All inputs come from CipherState fields
 * and all results go back there, so any other code holding the same CipherState sees the update
 * after transform returns.
 */
final class BitsliceRound implements BlockTransform {

    /**
     * The state object is stored as given and never reassigned in this class, and no copy is
     * taken. Changes made by other code holding the same object therefore feed into the next
     * transform call.
     */
    private CipherState state;

    /**
     *  @param s The shared state whose words this step updates.
     */
    BitsliceRound(CipherState s) {
        // There is no null check here. A null argument is accepted and only fails with a
        // NullPointerException when transform first reads a field.
        this.state = s;
    }
    
     /**
      * Runs a fixed sequence of assignments with no branches, loops or shifts. Each result bit
      * depends only on the same bit position of other words, so an expression such as x & ~y acts
      * on every position at once. The method reads values left by the previous call and overwrites
      * them, so two calls in a row make two successive updates rather than repeating one.
      */
     @Override
        public final void transform(byte[]in, byte[]out)  { 
	/*
	 * Updates the state words in place; the byte arrays are not used.
	 */
	       
	state.f_ce = state.f_bq ^ state.f_ce;
	state.f_ce ^= state.f_z;
	state.f_bS ^= state.f_ce;
	state.f_br &= state.f_z;
	// f_bU is read here for its incoming value, and the next statement replaces it, so this order
	// must be kept.
	state.f_br ^= state.f_bU;
	state.f_bU = state.f_b ^ state.f_ad;
	state.f_ce = state.f_bU ^ state.f_N;
	// An OR followed by an XOR with the same word clears the bits set in that word, so (N | bU) ^
	// bU equals N & ~bU. With N = 1100 and bU = 1010, N | bU = 1110, and XOR with 1010 gives 0100.
	state.f_bq = state.f_N | state.f_bU;
	state.f_bq ^= state.f_bU;
	state.f_av ^= state.f_bq;
	// The earlier N | bU in f_bq has already been folded into f_av, so the value is recomputed
	// rather than reused.
	state.f_bq = state.f_N | state.f_bU;
	state.f_bq &= ~state.f_al;
	state.f_bq ^= state.f_bZ;
	state.f_bP ^= state.f_bq;
	state.f_bq = state.f_b & ~state.f_N;
	state.f_bq ^= state.f_ad;
	state.f_bq |= state.f_al;
	state.f_bq ^= state.f_bI;
	state.f_bq |= state.f_V;
	state.f_bq ^= state.f_av;
	// f_av gets a new temporary here. Its previous content was already folded into f_bq just
	// above, so this overwrite has to follow that read.
	state.f_av = state.f_b ^ state.f_r;
	state.f_av &= state.f_z;
	state.f_av ^= state.f_bR;
	// The a & ~b form used throughout is an and-not: a bit survives only where the first operand
	// is 1 and the second is 0. For example, al = 0110 and av = 0011 give 0100.
	state.f_av = state.f_al & ~state.f_av;
	state.f_av ^= state.f_br;
	state.f_aV ^= state.f_av;
	// XOR into an existing word keeps its earlier value in play. The word flips exactly where the
	// computed term is 1 and is unchanged where it is 0. Many lasting fields are updated this way
	// and then read back straight away as inputs, as f_A is on the next two lines.
	state.f_A ^= state.f_aV;
	state.f_aV = state.f_A & ~state.f_Q;
	state.f_av = state.f_Q | state.f_A;
	state.f_bR = state.f_ad & state.f_b;
	state.f_bI = state.f_bR & state.f_al;
	state.f_bI ^= state.f_bL;
	state.f_bI &= ~state.f_V;
	state.f_bF ^= state.f_bR;
	// f_as is built up over several statements. More terms are folded into it much later, before
	// it is finally combined into f_i.
	state.f_as ^= state.f_bF;
	state.f_as |= state.f_V;
	state.f_bF = state.f_bR & ~state.f_N;
	state.f_bF ^= state.f_bU;
	state.f_bF |= state.f_al;
	state.f_bF ^= state.f_ce;
	state.f_aH ^= state.f_bF;
	// The new f_aH goes into f_ag through XOR. f_ag is then read immediately, so the following
	// products see the updated word.
	state.f_aH |= state.f_F;
	state.f_aH ^= state.f_au;
	state.f_ag ^= state.f_aH;
	state.f_aH = state.f_Q & ~state.f_ag;
	state.f_au = state.f_A & ~state.f_ag;
	state.f_bF = state.f_N | state.f_bR;
	state.f_bF ^= state.f_aN;
	state.f_aN = state.f_bR & ~state.f_N;
	state.f_aN ^= state.f_bR;
	state.f_bU = state.f_aN & ~state.f_al;
	state.f_bU ^= state.f_aL;
	state.f_bI ^= state.f_bU;
	state.f_bI |= state.f_F;
	state.f_bI ^= state.f_bq;
	state.f_ai ^= state.f_bI;
	// From here the new f_ai drives a run of terms that combine it with f_g, f_M and f_o in
	// different and/and-not mixes. These temporaries are gated later by f_E and f_w before they
	// reach lasting words.
	state.f_bI = state.f_g & state.f_ai;
	state.f_bq = state.f_g & ~state.f_ai;
	state.f_bq &= state.f_o;
	state.f_bq ^= state.f_ai;
	state.f_bh ^= state.f_ai;
	state.f_bU = state.f_ai & ~state.f_M;
	// f_aL and f_bU both receive g & bU from the same old bU. f_aL keeps this value while f_bU is
	// changed further on the next lines.
	state.f_aL = state.f_g & state.f_bU;
	state.f_bU = state.f_g & state.f_bU;
	state.f_bU ^= state.f_ai;
	state.f_cf ^= state.f_bU;
	state.f_bU &= ~state.f_o;
	state.f_bU ^= state.f_ai;
	state.f_bL = state.f_M & ~state.f_ai;
	state.f_bZ = state.f_g & state.f_bL;
	state.f_bZ ^= state.f_bL;
	state.f_bZ &= ~state.f_o;
	state.f_bL = state.f_g & state.f_bL;
	state.f_bL = state.f_o & ~state.f_bL;
	state.f_bL ^= state.f_bh;
	// f_bh is reused as scratch three times in this block for different mixes of f_M and f_ai.
	// Each read relies on the value set just before it.
	state.f_bh = state.f_M | state.f_ai;
	state.f_bc = state.f_g & ~state.f_bh;
	state.f_bI ^= state.f_bh;
	state.f_bI = state.f_o & ~state.f_bI;
	state.f_bC = state.f_bh & ~state.f_ai;
	state.f_bC = state.f_g & ~state.f_bC;
	state.f_bC ^= state.f_bh;
	state.f_bh = state.f_M & state.f_ai;
	state.f_aT = state.f_bh ^ state.f_g;
	state.f_aT = state.f_o | state.f_aT;
	state.f_be = state.f_ai & ~state.f_bh;
	state.f_bg = state.f_g & ~state.f_be;
	state.f_ao = state.f_bg & state.f_o;
	state.f_bg = state.f_o | state.f_bg;
	state.f_bg = state.f_cd ^ state.f_bg;
	state.f_be = state.f_g & ~state.f_be;
	state.f_be ^= state.f_bh;
	state.f_aT ^= state.f_be;
	state.f_aO ^= state.f_bh;
	state.f_aO = state.f_o & state.f_aO;
	state.f_aO = state.f_cd ^ state.f_aO;
	// f_cd was read twice above for its incoming value and only now is replaced by M ^ ai. Moving
	// this line upward would change both of those reads.
	state.f_cd = state.f_M ^ state.f_ai;
	state.f_bG = state.f_g & ~state.f_cd;
	state.f_bG ^= state.f_bh;
	state.f_bI ^= state.f_bG;
	state.f_cd ^= state.f_g;
	state.f_ao ^= state.f_cd;
	state.f_cb = state.f_aN ^ state.f_cb;
	state.f_cb |= state.f_V;
	state.f_cb = state.f_bf ^ state.f_cb;
	state.f_cb &= ~state.f_F;
	state.f_cb = state.f_bP ^ state.f_cb;
	state.f_k = state.f_cb ^ state.f_k;
	state.f_bR = state.f_ad & ~state.f_bR;
	state.f_bR |= state.f_N;
	state.f_bR = state.f_bY ^ state.f_bR;
	state.f_bY = state.f_al & ~state.f_bR;
	state.f_bY ^= state.f_ce;
	state.f_am = state.f_bY ^ state.f_am;
	state.f_bR &= ~state.f_al;
	state.f_bR ^= state.f_bF;
	state.f_as ^= state.f_bR;
	state.f_as &= ~state.f_F;
	state.f_as = state.f_am ^ state.f_as;
	state.f_i = state.f_as ^ state.f_i;
	// The next several fields are seeded with the same two products of f_i and f_G, i & G and i &
	// ~G. Each is kept in its own field so that later steps can change one without touching the
	// others.
	state.f_as = state.f_i & ~state.f_G;
	state.f_am = state.f_i & state.f_G;
	state.f_bR = state.f_am & ~state.f_y;
	state.f_bF = state.f_am & ~state.f_y;
	state.f_bY = state.f_i & state.f_G;
	state.f_ce = state.f_i & ~state.f_G;
	// (i & ~G) ^ G equals i | G. With i = 1010 and G = 1100, i & ~G = 0010, and XOR with 1100
	// gives 1110.
	state.f_ce ^= state.f_G;
	state.f_cb = state.f_i & state.f_G;
	state.f_bP = state.f_i & ~state.f_G;
	state.f_bf = state.f_j & ~state.f_b;
	state.f_bw ^= state.f_bf;
	state.f_bw &= ~state.f_al;
	state.f_bw ^= state.f_br;
	state.f_bV ^= state.f_bw;
	state.f_E = state.f_bV ^ state.f_E;
	state.f_aL = state.f_E | state.f_aL;
	state.f_aL ^= state.f_bq;
	state.f_bC = state.f_E | state.f_bC;
	state.f_bC ^= state.f_be;
	state.f_bZ = state.f_E | state.f_bZ;
	state.f_bZ ^= state.f_aT;
	state.f_bN ^= state.f_E;
	// f_aT = a | E, and aT & ~E then reduces to a & ~E because the E bits are cleared again. For
	// example, a = 0110 and E = 0101 give aT = 0111 and be = 0010.
	state.f_aT = state.f_a | state.f_E;
	state.f_be = state.f_aT & ~state.f_E;
	state.f_bq = state.f_ac & ~state.f_be;
	state.f_bq = state.f_a ^ state.f_bq;
	state.f_bV = state.f_ac & ~state.f_aT;
	state.f_bV ^= state.f_aT;
	state.f_bw = state.f_ac & ~state.f_aT;
	// Products of f_a, f_E and f_ac are built here and kept in separate fields. Several of them,
	// such as f_cd and f_bG, begin with the same ac & br value and are finished differently.
	state.f_br = state.f_a & state.f_E;
	state.f_aN = state.f_ac & state.f_br;
	state.f_aN = state.f_a ^ state.f_aN;
	state.f_cd = state.f_ac & state.f_br;
	state.f_bG = state.f_ac & state.f_br;
	state.f_bG ^= state.f_E;
	state.f_aD = state.f_a & ~state.f_E;
	state.f_bw ^= state.f_aD;
	state.f_bp = state.f_ac & state.f_aD;
	state.f_az = state.f_aD ^ state.f_ac;
	state.f_aJ = state.f_ac & state.f_aD;
	state.f_aJ ^= state.f_E;
	state.f_aS = state.f_ac & state.f_aD;
	state.f_ch = state.f_ac & state.f_aD;
	state.f_ch ^= state.f_br;
	state.f_aD = state.f_ac & state.f_aD;
	// f_bh, f_cf, f_bg and f_bU each take an earlier temporary and mask it with f_E, which clears
	// the positions where E is 1. The result is then XORed with another temporary.
	state.f_bh &= ~state.f_E;
	state.f_bh = state.f_bc ^ state.f_bh;
	state.f_bc = state.f_ac & state.f_E;
	state.f_bc = state.f_br ^ state.f_bc;
	state.f_ci = state.f_E & ~state.f_a;
	state.f_bp = state.f_ci ^ state.f_bp;
	state.f_ci = state.f_ac & state.f_ci;
	state.f_bI = state.f_E | state.f_bI;
	state.f_bI = state.f_bL ^ state.f_bI;
	state.f_bL = state.f_ac & state.f_E;
	state.f_bL ^= state.f_a;
	state.f_cf &= ~state.f_E;
	state.f_cf = state.f_aO ^ state.f_cf;
	state.f_bg &= ~state.f_E;
	state.f_bg = state.f_ao ^ state.f_bg;
	state.f_ao = state.f_a ^ state.f_E;
	state.f_aO = state.f_ac & ~state.f_ao;
	state.f_ci = state.f_ao ^ state.f_ci;
	state.f_aS ^= state.f_ao;
	state.f_ao = state.f_ac & ~state.f_ao;
	state.f_ao ^= state.f_a;
	state.f_bU &= ~state.f_E;
	state.f_bU = state.f_aF ^ state.f_bU;
	state.f_ap = state.f_bf ^ state.f_ap;
	state.f_bs = state.f_ap ^ state.f_bs;
	state.f_aR = state.f_bs ^ state.f_aR;
	state.f_aR = state.f_H & ~state.f_aR;
	state.f_aR = state.f_n ^ state.f_aR;
	state.f_O ^= state.f_aR;
	state.f_aR = state.f_y & ~state.f_O;
	state.f_n = state.f_y & ~state.f_O;
	state.f_bs = state.f_O | state.f_y;
	state.f_ap = state.f_O | state.f_y;
	// (r | b) ^ b equals r & ~b, so f_bf keeps the bits of f_r that are absent from f_b before it
	// is masked with f_z.
	state.f_bf = state.f_r | state.f_b;
	state.f_bf ^= state.f_b;
	state.f_bf &= state.f_z;
	state.f_bf = state.f_ca ^ state.f_bf;
	state.f_aM = state.f_bf ^ state.f_aM;
	state.f_aM = state.f_H & ~state.f_aM;
	state.f_aM = state.f_bS ^ state.f_aM;
	state.f_m ^= state.f_aM;
	// f_ba is read for its incoming value and masked with ~f_c. This uses f_c well before f_c
	// itself is updated with XOR further down.
	state.f_ba &= ~state.f_c;
	state.f_ba = state.f_bJ ^ state.f_ba;
	state.f_aC ^= state.f_ba;
	state.f_aC |= state.f_ae;
	state.f_aC = state.f_bu ^ state.f_aC;
	state.f_L = state.f_aC ^ state.f_L;
	// Throughout this block each field X is mixed with the new f_L as (L & X) ^ Y or (L & ~X) ^ Y.
	// Where an L bit is 0, the result bit is Y's bit; where it is 1, the result also depends on X.
	// With L = 0011, X = 0101 and Y = 1000, (L & X) ^ Y = 0001 ^ 1000 = 1001.
	state.f_aq = state.f_L & state.f_aq;
	state.f_aq = state.f_s ^ state.f_aq;
	state.f_aq |= state.f_aj;
	state.f_s = state.f_L & state.f_ax;
	state.f_s = state.f_an ^ state.f_s;
	state.f_s = state.f_bA | state.f_s;
	state.f_bK = state.f_L & state.f_bK;
	state.f_bK = state.f_aQ ^ state.f_bK;
	state.f_aA = state.f_L & ~state.f_aA;
	state.f_aA = state.f_by ^ state.f_aA;
	state.f_aw = state.f_L & state.f_aw;
	state.f_aw = state.f_ay ^ state.f_aw;
	state.f_aw |= state.f_aj;
	state.f_ay = state.f_L & ~state.f_bo;
	state.f_ay = state.f_aB ^ state.f_ay;
	state.f_s = state.f_ay ^ state.f_s;
	state.f_ax = state.f_L & state.f_ax;
	state.f_ax = state.f_bO ^ state.f_ax;
	state.f_ax = state.f_bA | state.f_ax;
	state.f_bv = state.f_L & state.f_bv;
	state.f_bv = state.f_at ^ state.f_bv;
	state.f_bv &= ~state.f_aj;
	state.f_aG = state.f_L & ~state.f_aG;
	state.f_aG = state.f_ar ^ state.f_aG;
	state.f_aq = state.f_aG ^ state.f_aq;
	// f_q is updated here and immediately combined with f_i and f_G in the terms below. The next
	// block therefore sees the new f_q, not the incoming one.
	state.f_q = state.f_aq ^ state.f_q;
	state.f_aq = state.f_G & state.f_q;
	state.f_cb = state.f_aq ^ state.f_cb;
	state.f_cb |= state.f_y;
	state.f_aG = state.f_G & ~state.f_aq;
	state.f_aG = state.f_i & ~state.f_aG;
	state.f_aG = state.f_aq ^ state.f_aG;
	state.f_ar = state.f_i & state.f_aq;
	state.f_at = state.f_i & state.f_q;
	state.f_bO = state.f_at & ~state.f_y;
	state.f_bO = state.f_ce ^ state.f_bO;
	state.f_at |= state.f_y;
	state.f_ay = state.f_G & ~state.f_q;
	state.f_ay ^= state.f_i;
	state.f_bF = state.f_ay ^ state.f_bF;
	state.f_bF &= ~state.f_a;
	state.f_aB = state.f_q & ~state.f_G;
	state.f_by = state.f_i & state.f_aB;
	state.f_by = state.f_aq ^ state.f_by;
	state.f_by |= state.f_y;
	state.f_by = state.f_aG ^ state.f_by;
	state.f_bY = state.f_aB ^ state.f_bY;
	state.f_aG = state.f_bY & ~state.f_y;
	state.f_aG = state.f_as ^ state.f_aG;
	state.f_aG &= ~state.f_a;
	state.f_aG = state.f_bO ^ state.f_aG;
	state.f_bY = state.f_y & ~state.f_bY;
	state.f_bY = state.f_as ^ state.f_bY;
	state.f_bY |= state.f_a;
	state.f_bO = state.f_aB & ~state.f_a;
	state.f_aB |= state.f_y;
	// f_aq is overwritten with q | G after its earlier value was used. The aq & ~G on the
	// following lines therefore equals q & ~G.
	state.f_aq = state.f_q | state.f_G;
	state.f_aQ = state.f_aq ^ state.f_i;
	state.f_cb = state.f_aQ ^ state.f_cb;
	state.f_aQ = state.f_aq & ~state.f_G;
	state.f_bP = state.f_aQ ^ state.f_bP;
	state.f_an = state.f_bP | state.f_y;
	state.f_an = state.f_am ^ state.f_an;
	state.f_an &= ~state.f_a;
	state.f_bP |= state.f_y;
	state.f_bP = state.f_ay ^ state.f_bP;
	state.f_bY = state.f_bP ^ state.f_bY;
	state.f_bP = state.f_i & ~state.f_aq;
	state.f_bP = state.f_aq ^ state.f_bP;
	state.f_bP = state.f_y & ~state.f_bP;
	state.f_bP = state.f_ce ^ state.f_bP;
	state.f_bO = state.f_bP ^ state.f_bO;
	// f_bP now holds q ^ G. The several ^ f_bP steps after this each fold that same difference
	// into a different partial result.
	state.f_bP = state.f_q ^ state.f_G;
	state.f_ce = state.f_i & state.f_bP;
	state.f_ce = state.f_aQ ^ state.f_ce;
	state.f_aB = state.f_ce ^ state.f_aB;
	state.f_aB &= ~state.f_a;
	state.f_aB = state.f_by ^ state.f_aB;
	state.f_at = state.f_bP ^ state.f_at;
	state.f_bF = state.f_at ^ state.f_bF;
	state.f_bR = state.f_bP ^ state.f_bR;
	state.f_bR |= state.f_a;
	state.f_bR = state.f_cb ^ state.f_bR;
	state.f_ar = state.f_bP ^ state.f_ar;
	state.f_ar = state.f_y & state.f_ar;
	state.f_ar = state.f_as ^ state.f_ar;
	state.f_an = state.f_ar ^ state.f_an;
	state.f_bl = state.f_L & state.f_bl;
	state.f_bl = state.f_bB ^ state.f_bl;
	state.f_ax = state.f_bl ^ state.f_ax;
	state.f_bo = state.f_L & ~state.f_bo;
	state.f_bo = state.f_bD ^ state.f_bo;
	state.f_bo |= state.f_bA;
	state.f_bd = state.f_L & ~state.f_bd;
	state.f_bd = state.f_bk ^ state.f_bd;
	state.f_bd &= ~state.f_aj;
	state.f_bd = state.f_aA ^ state.f_bd;
	state.f_w = state.f_bd ^ state.f_w;
	// The freshly updated f_w gates four earlier temporaries: bh, aL, bC and cf. Each gated term
	// is XORed with another temporary and folded into a lasting word, so these steps must follow
	// the f_w update and come before any later change to those temporaries.
	state.f_bh = state.f_w & ~state.f_bh;
	state.f_bh = state.f_bg ^ state.f_bh;
	state.f_D = state.f_bh ^ state.f_D;
	state.f_aL &= state.f_w;
	state.f_aL = state.f_bU ^ state.f_aL;
	state.f_H = state.f_aL ^ state.f_H;
	state.f_bC = state.f_w & ~state.f_bC;
	state.f_bC = state.f_bI ^ state.f_bC;
	state.f_Z = state.f_bC ^ state.f_Z;
	state.f_cf = state.f_w & ~state.f_cf;
	state.f_cf = state.f_bZ ^ state.f_cf;
	state.f_ad = state.f_cf ^ state.f_ad;
	state.f_bn = state.f_L & ~state.f_bn;
	state.f_bn = state.f_bM ^ state.f_bn;
	state.f_bo ^= state.f_bn;
	state.f_bn = state.f_ah & state.f_bo;
	state.f_bn = state.f_ax ^ state.f_bn;
	state.f_ak ^= state.f_bn;
	// The new f_ak splits many earlier terms. Some are kept only where ak is 0 through and-not,
	// while others are ORed with it. They are then gated by f_M and f_U before reaching f_l, f_j,
	// f_aj and f_br.
	state.f_bn = state.f_ch & ~state.f_ak;
	state.f_bn = state.f_ao ^ state.f_bn;
	state.f_bn = state.f_M & ~state.f_bn;
	state.f_ao = state.f_bq & ~state.f_ak;
	state.f_ao ^= state.f_bG;
	state.f_aT &= ~state.f_ak;
	state.f_aT = state.f_aN ^ state.f_aT;
	state.f_aT = state.f_M & ~state.f_aT;
	state.f_aJ &= ~state.f_ak;
	state.f_aJ = state.f_bq ^ state.f_aJ;
	state.f_aN = state.f_ak & ~state.f_bp;
	state.f_aN ^= state.f_br;
	state.f_bV &= ~state.f_ak;
	state.f_bV ^= state.f_E;
	state.f_aT = state.f_bV ^ state.f_aT;
	state.f_aT |= state.f_U;
	state.f_bV = state.f_bq & ~state.f_ak;
	state.f_bV ^= state.f_ch;
	state.f_bV &= state.f_M;
	state.f_bL |= state.f_ak;
	state.f_bL = state.f_az ^ state.f_bL;
	state.f_bV = state.f_bL ^ state.f_bV;
	state.f_aT = state.f_bV ^ state.f_aT;
	state.f_l = state.f_aT ^ state.f_l;
	state.f_an &= ~state.f_ak;
	state.f_an = state.f_bY ^ state.f_an;
	state.f_F = state.f_an ^ state.f_F;
	// The six fields below are all derived from the new f_F and f_ad. With F = 1100 and ad = 1010,
	// they give an = 1110, aT = 0100, bV = 1000, bL = 0010, az = 0100, bG = 0110 and bM = 0010.
	state.f_an = state.f_F | state.f_ad;
	state.f_aT = state.f_an & ~state.f_ad;
	state.f_bV = state.f_ad & state.f_F;
	state.f_bL = state.f_ad & ~state.f_bV;
	state.f_az = state.f_F & ~state.f_ad;
	state.f_bG = state.f_F ^ state.f_ad;
	state.f_bM = state.f_ad & ~state.f_F;
	state.f_aS &= ~state.f_ak;
	state.f_aS = state.f_be ^ state.f_aS;
	state.f_be = state.f_ak | state.f_ci;
	state.f_be = state.f_bw ^ state.f_be;
	state.f_be = state.f_M & ~state.f_be;
	state.f_be = state.f_aJ ^ state.f_be;
	state.f_aG = state.f_ak | state.f_aG;
	state.f_aG = state.f_bF ^ state.f_aG;
	state.f_aG ^= state.f_bA;
	state.f_bF = state.f_ak & ~state.f_a;
	state.f_bF = state.f_ch ^ state.f_bF;
	state.f_bF &= state.f_M;
	state.f_bF = state.f_aN ^ state.f_bF;
	state.f_bF |= state.f_U;
	state.f_bF = state.f_be ^ state.f_bF;
	state.f_j = state.f_bF ^ state.f_j;
	state.f_cd &= ~state.f_ak;
	state.f_cd = state.f_aD ^ state.f_cd;
	state.f_cd = state.f_M & ~state.f_cd;
	state.f_cd = state.f_ao ^ state.f_cd;
	state.f_bc = state.f_ak | state.f_bc;
	state.f_bc = state.f_bp ^ state.f_bc;
	state.f_bn = state.f_bc ^ state.f_bn;
	state.f_aB = state.f_ak & ~state.f_aB;
	state.f_aB = state.f_bY ^ state.f_aB;
	state.f_B = state.f_aB ^ state.f_B;
	state.f_aB = state.f_a & ~state.f_ak;
	state.f_aB = state.f_bN ^ state.f_aB;
	state.f_aB = state.f_M & ~state.f_aB;
	state.f_bO &= ~state.f_ak;
	state.f_bO = state.f_bR ^ state.f_bO;
	state.f_P = state.f_bO ^ state.f_P;
	// Several fields receive H & P or H & ~P here and hold identical values at this point. (H &
	// ~P) ^ P in f_bc equals H | P; for example, H = 1100 and P = 1010 give 0100 ^ 1010 = 1110.
	state.f_bO = state.f_H & state.f_P;
	state.f_bR = state.f_H & state.f_P;
	state.f_bN = state.f_H & ~state.f_P;
	state.f_bY = state.f_H & state.f_P;
	state.f_bc = state.f_H & ~state.f_P;
	state.f_bc ^= state.f_P;
	state.f_bp = state.f_H & state.f_P;
	state.f_ao = state.f_H & state.f_P;
	state.f_bq = state.f_ak | state.f_bq;
	state.f_bq = state.f_aO ^ state.f_bq;
	state.f_aB = state.f_bq ^ state.f_aB;
	state.f_aB &= ~state.f_U;
	state.f_aB = state.f_cd ^ state.f_aB;
	state.f_aj ^= state.f_aB;
	state.f_aB = state.f_aj ^ state.f_F;
	state.f_br = state.f_ak | state.f_br;
	state.f_br = state.f_ci ^ state.f_br;
	state.f_br = state.f_M & ~state.f_br;
	state.f_br = state.f_aS ^ state.f_br;
	state.f_br |= state.f_U;
	state.f_br = state.f_bn ^ state.f_br;
	// After f_ah is folded in, f_br serves as a mask against many of the f_R-based terms near the
	// end.
	state.f_br = state.f_br ^ state.f_ah;
	state.f_bo |= state.f_ah;
	state.f_bo = state.f_ax ^ state.f_bo;
	state.f_aa ^= state.f_bo;
	// Starting from the new f_aa, terms combining f_C, f_K, f_S and f_g are built. Their results
	// are folded into f_d, f_f, f_x and f_r, several of them after masking with f_ai.
	state.f_bo = state.f_C | state.f_aa;
	state.f_bo = state.f_K & ~state.f_bo;
	state.f_bo = state.f_aa ^ state.f_bo;
	state.f_ax = state.f_aa & ~state.f_C;
	state.f_bn = state.f_aa & ~state.f_ax;
	state.f_aS = state.f_S | state.f_bn;
	state.f_ci = state.f_K & state.f_ax;
	state.f_ci ^= state.f_ax;
	state.f_bW ^= state.f_ax;
	state.f_bW &= ~state.f_S;
	state.f_bW = state.f_bt ^ state.f_bW;
	state.f_bW = state.f_g & state.f_bW;
	state.f_cd = state.f_K & state.f_ax;
	state.f_bz ^= state.f_ax;
	state.f_bW = state.f_bz ^ state.f_bW;
	state.f_bW &= ~state.f_ai;
	state.f_bz = state.f_K & ~state.f_aa;
	state.f_aY ^= state.f_aa;
	state.f_aY &= ~state.f_S;
	state.f_aY = state.f_aa ^ state.f_aY;
	state.f_aY = state.f_g & state.f_aY;
	state.f_aY = state.f_bo ^ state.f_aY;
	state.f_aY |= state.f_ai;
	state.f_bo = state.f_aa & ~state.f_S;
	state.f_bo = state.f_ci ^ state.f_bo;
	state.f_bo = state.f_g & state.f_bo;
	state.f_bo = state.f_bi ^ state.f_bo;
	state.f_bo |= state.f_ai;
	state.f_bi = state.f_C & ~state.f_aa;
	state.f_bq = state.f_K & ~state.f_bi;
	state.f_bq = state.f_aa ^ state.f_bq;
	state.f_bq |= state.f_S;
	state.f_bq = state.f_cd ^ state.f_bq;
	state.f_bq = state.f_g & state.f_bq;
	state.f_cd = state.f_K & ~state.f_bi;
	state.f_cd &= ~state.f_S;
	state.f_aO = state.f_bi & ~state.f_S;
	state.f_bi = state.f_K & state.f_bi;
	state.f_bi = state.f_C ^ state.f_bi;
	state.f_bi &= state.f_S;
	state.f_bi = state.f_g & ~state.f_bi;
	state.f_aD = state.f_C & state.f_aa;
	state.f_bF = state.f_K & state.f_aD;
	state.f_bF = state.f_aa ^ state.f_bF;
	state.f_bF &= ~state.f_S;
	state.f_bF = state.f_ci ^ state.f_bF;
	state.f_bF = state.f_g & ~state.f_bF;
	state.f_aD ^= state.f_K;
	state.f_aD &= state.f_S;
	state.f_aD = state.f_bt ^ state.f_aD;
	state.f_aD = state.f_g & state.f_aD;
	state.f_bt = state.f_C ^ state.f_aa;
	state.f_ci = state.f_K & ~state.f_bt;
	state.f_ci = state.f_bn ^ state.f_ci;
	state.f_aS = state.f_ci ^ state.f_aS;
	state.f_aD = state.f_aS ^ state.f_aD;
	state.f_aS = state.f_bt ^ state.f_K;
	state.f_ci = state.f_aS ^ state.f_S;
	state.f_bi = state.f_ci ^ state.f_bi;
	state.f_aY = state.f_bi ^ state.f_aY;
	state.f_d = state.f_aY ^ state.f_d;
	// f_bc is masked with f_d only after f_d's update just above, and f_aY is then reused for d &
	// H.
	state.f_bc &= ~state.f_d;
	state.f_aY = state.f_d & state.f_H;
	state.f_bz ^= state.f_bt;
	state.f_cd = state.f_bz ^ state.f_cd;
	state.f_bF = state.f_cd ^ state.f_bF;
	state.f_bo = state.f_bF ^ state.f_bo;
	state.f_f = state.f_bo ^ state.f_f;
	// From f and Z the next lines derive bo = f ^ Z, bF = f | Z, cd = f & ~Z, bz = f & ~Z, bi = f
	// & Z and ci = Z & ~f. With f = 1100 and Z = 1010, these give bo = 0110, bF = 1110, cd = bz =
	// 0100, bi = 1000 and ci = 0010.
	state.f_bo = state.f_f ^ state.f_Z;
	state.f_bF = state.f_f | state.f_Z;
	state.f_cd = state.f_bF & ~state.f_Z;
	state.f_bz = state.f_f & ~state.f_Z;
	state.f_bi = state.f_Z & state.f_f;
	state.f_ci = state.f_Z & ~state.f_bi;
	state.f_bn = state.f_K & state.f_bt;
	state.f_bn = state.f_ax ^ state.f_bn;
	state.f_aO = state.f_bn ^ state.f_aO;
	state.f_bn = state.f_g & state.f_aO;
	state.f_bn = state.f_aO ^ state.f_bn;
	state.f_bn |= state.f_ai;
	state.f_bn = state.f_aD ^ state.f_bn;
	state.f_x = state.f_bn ^ state.f_x;
	state.f_aB &= ~state.f_x;
	state.f_bn = state.f_K & ~state.f_bt;
	state.f_bn = state.f_bt ^ state.f_bn;
	state.f_bn |= state.f_S;
	state.f_bn = state.f_aS ^ state.f_bn;
	state.f_bq = state.f_bn ^ state.f_bq;
	state.f_bW = state.f_bq ^ state.f_bW;
	state.f_r = state.f_bW ^ state.f_r;
	state.f_bx = state.f_L & ~state.f_bx;
	state.f_bx = state.f_aE ^ state.f_bx;
	state.f_bv = state.f_bx ^ state.f_bv;
	state.f_e = state.f_bv ^ state.f_e;
	// Everything from here on uses the updated f_e. In this block f_A, f_Q and f_ag are combined
	// with it repeatedly.
	state.f_bT |= state.f_e;
	state.f_bT = state.f_bX ^ state.f_bT;
	state.f_bT = state.f_m & ~state.f_bT;
	state.f_bX = state.f_A & state.f_e;
	state.f_bv = state.f_e & ~state.f_bX;
	state.f_bx = state.f_Q | state.f_bv;
	state.f_bx = state.f_bX ^ state.f_bx;
	state.f_aE = state.f_ag | state.f_bx;
	state.f_bW = state.f_ag | state.f_bv;
	state.f_av ^= state.f_bv;
	// f_bv is first used as e & ~bX. Only after f_av has read it does it become that value XOR Q.
	state.f_bv ^= state.f_Q;
	state.f_bq = state.f_Q | state.f_bX;
	state.f_bq = state.f_e ^ state.f_bq;
	state.f_aV ^= state.f_bX;
	state.f_aV = state.f_ag | state.f_aV;
	state.f_aV = state.f_bq ^ state.f_aV;
	state.f_bq = state.f_Q | state.f_bX;
	state.f_bq ^= state.f_bX;
	state.f_bq = state.f_ag | state.f_bq;
	state.f_bn = state.f_Q | state.f_bX;
	state.f_aS = state.f_aX & state.f_e;
	state.f_aS = state.f_cc ^ state.f_aS;
	state.f_aS = state.f_m & ~state.f_aS;
	state.f_bt = state.f_e & ~state.f_Q;
	state.f_aD = state.f_ag | state.f_bt;
	state.f_aD = state.f_bv ^ state.f_aD;
	state.f_aX &= ~state.f_e;
	state.f_aX = state.f_bH ^ state.f_aX;
	state.f_bT = state.f_aX ^ state.f_bT;
	state.f_cc = state.f_e | state.f_cc;
	state.f_cc = state.f_bm ^ state.f_cc;
	state.f_bm = state.f_A & ~state.f_e;
	state.f_aZ = state.f_e | state.f_aZ;
	state.f_aZ = state.f_bQ ^ state.f_aZ;
	state.f_aS = state.f_aZ ^ state.f_aS;
	state.f_bE &= state.f_e;
	state.f_bE = state.f_bH ^ state.f_bE;
	state.f_bH = state.f_A ^ state.f_e;
	state.f_bn = state.f_bH ^ state.f_bn;
	state.f_bn &= ~state.f_ag;
	state.f_aZ = state.f_bH & ~state.f_Q;
	state.f_aX = state.f_Q | state.f_bH;
	state.f_aX = state.f_bm ^ state.f_aX;
	state.f_au ^= state.f_aX;
	state.f_aX = state.f_bH & ~state.f_Q;
	state.f_aX = state.f_A ^ state.f_aX;
	state.f_aU &= ~state.f_e;
	state.f_aU = state.f_bQ ^ state.f_aU;
	state.f_aU = state.f_m & state.f_aU;
	state.f_aU = state.f_cc ^ state.f_aU;
	state.f_cc = state.f_ag & ~state.f_aU;
	state.f_cc = state.f_bT ^ state.f_cc;
	state.f_al = state.f_cc ^ state.f_al;
	state.f_aU &= ~state.f_ag;
	state.f_aU = state.f_bT ^ state.f_aU;
	state.f_ab = state.f_aU ^ state.f_ab;
	// f_aU, f_bT and f_cc all start as ab | D. The cc ^= D step then leaves ab & ~D: for ab = 1100
	// and D = 1010, ab | D = 1110, and 1110 ^ 1010 = 0100.
	state.f_aU = state.f_ab | state.f_D;
	state.f_bT = state.f_ab | state.f_D;
	state.f_cc = state.f_ab | state.f_D;
	state.f_cc ^= state.f_D;
	state.f_bQ = state.f_D ^ state.f_ab;
	state.f_aW &= ~state.f_e;
	state.f_aW = state.f_cg ^ state.f_aW;
	state.f_aW = state.f_m & state.f_aW;
	state.f_aW = state.f_bE ^ state.f_aW;
	state.f_bE = state.f_ag | state.f_aW;
	state.f_bE = state.f_aS ^ state.f_bE;
	state.f_J = state.f_bE ^ state.f_J;
	// bE = d & ~J, and cg = d & ~bE reduces to d & J, since removing d & ~J from d leaves only the
	// positions where J is 1. With d = 1100 and J = 1010, bE = 0100 and cg = 1000.
	state.f_bE = state.f_d & ~state.f_J;
	state.f_cg = state.f_d & ~state.f_bE;
	state.f_bm = state.f_J & state.f_d;
	state.f_bv = state.f_J & ~state.f_d;
	state.f_aO = state.f_d | state.f_bv;
	state.f_ax = state.f_bv & state.f_l;
	state.f_be = state.f_bv & state.f_l;
	state.f_aN = state.f_J ^ state.f_d;
	state.f_ch = state.f_J | state.f_d;
	state.f_aJ = state.f_l & ~state.f_ch;
	state.f_bw = state.f_l & ~state.f_ch;
	state.f_cf = state.f_ch & state.f_l;
	state.f_aW &= state.f_ag;
	state.f_aW = state.f_aS ^ state.f_aW;
	state.f_X = state.f_aW ^ state.f_X;
	state.f_aW = state.f_e & ~state.f_Q;
	state.f_aW = state.f_bH ^ state.f_aW;
	state.f_bq = state.f_aW ^ state.f_bq;
	state.f_aW = state.f_e & ~state.f_A;
	state.f_aS = state.f_aW & ~state.f_Q;
	state.f_aS = state.f_bX ^ state.f_aS;
	state.f_bZ = state.f_aW & ~state.f_Q;
	state.f_bZ ^= state.f_aW;
	state.f_bn = state.f_bZ ^ state.f_bn;
	// f_aW is read and written in one statement here, which clears its Q positions before the XOR
	// with f_bH.
	state.f_aW = state.f_aW & ~state.f_Q;
	state.f_aW = state.f_bH ^ state.f_aW;
	state.f_aE = state.f_aW ^ state.f_aE;
	state.f_aW = state.f_e & ~state.f_Q;
	state.f_aW = state.f_bX ^ state.f_aW;
	state.f_aW &= ~state.f_ag;
	state.f_bX = state.f_e | state.f_A;
	state.f_aW = state.f_bX ^ state.f_aW;
	state.f_bH = state.f_bX & ~state.f_Q;
	state.f_bH ^= state.f_bX;
	state.f_bH = state.f_ag & state.f_bH;
	state.f_bH = state.f_bt ^ state.f_bH;
	state.f_bt = state.f_Q | state.f_bX;
	state.f_bt ^= state.f_bX;
	state.f_bZ = state.f_ag | state.f_bt;
	state.f_bZ = state.f_bx ^ state.f_bZ;
	state.f_bW = state.f_bt ^ state.f_bW;
	state.f_bx = state.f_bt & state.f_ag;
	state.f_bC = state.f_bX & ~state.f_e;
	state.f_aH = state.f_bC ^ state.f_aH;
	state.f_bx = state.f_bC ^ state.f_bx;
	state.f_bC = state.f_ag | state.f_bC;
	state.f_bC = state.f_bt ^ state.f_bC;
	state.f_aZ = state.f_bX ^ state.f_aZ;
	state.f_aZ = state.f_ag | state.f_aZ;
	state.f_aZ = state.f_av ^ state.f_aZ;
	state.f_aP = state.f_L & ~state.f_aP;
	state.f_aP = state.f_aK ^ state.f_aP;
	state.f_aw = state.f_aP ^ state.f_aw;
	state.f_c = state.f_aw ^ state.f_c;
	// After f_c is updated, a long block builds terms from f_c, f_O, f_y and f_G. f_bs, f_aR, f_n
	// and f_ap also read values they were given much earlier in the method, so those earlier
	// assignments must stay where they are.
	state.f_aw = state.f_A & ~state.f_c;
	state.f_aw ^= state.f_c;
	state.f_aP = state.f_c & ~state.f_O;
	state.f_aK = state.f_c ^ state.f_O;
	state.f_av = state.f_c & ~state.f_y;
	state.f_bX = state.f_av & ~state.f_O;
	state.f_bs ^= state.f_av;
	state.f_bs = state.f_G & ~state.f_bs;
	state.f_av = state.f_c & ~state.f_k;
	state.f_bt = state.f_O | state.f_c;
	state.f_bI = state.f_y & state.f_c;
	state.f_aL = state.f_bI & ~state.f_O;
	state.f_bX = state.f_bI ^ state.f_bX;
	state.f_bX = state.f_G | state.f_bX;
	state.f_bt = state.f_bI ^ state.f_bt;
	state.f_bt ^= state.f_G;
	state.f_bU = state.f_c & ~state.f_bI;
	state.f_bh = state.f_O | state.f_bU;
	state.f_bg = state.f_bh & ~state.f_G;
	state.f_bh |= state.f_G;
	state.f_aP = state.f_bU ^ state.f_aP;
	state.f_bd = state.f_bI & ~state.f_G;
	state.f_aA = state.f_c & ~state.f_G;
	state.f_bk = state.f_y & ~state.f_c;
	state.f_bl = state.f_bk & ~state.f_O;
	state.f_bB = state.f_bk & ~state.f_O;
	state.f_bB ^= state.f_c;
	state.f_bB = state.f_G & state.f_bB;
	state.f_bB = state.f_bU ^ state.f_bB;
	state.f_aR = state.f_bk ^ state.f_aR;
	state.f_aR &= ~state.f_G;
	state.f_bk = state.f_y | state.f_c;
	state.f_bl = state.f_bk ^ state.f_bl;
	state.f_aA = state.f_bl ^ state.f_aA;
	state.f_bl = state.f_O | state.f_bk;
	state.f_bl = state.f_bI ^ state.f_bl;
	state.f_bl |= state.f_G;
	state.f_bl = state.f_bk ^ state.f_bl;
	state.f_bk = state.f_O | state.f_bk;
	state.f_bs = state.f_bk ^ state.f_bs;
	state.f_bd = state.f_bk ^ state.f_bd;
	state.f_bk |= state.f_G;
	state.f_bI = state.f_c & ~state.f_O;
	state.f_ar = state.f_bI & ~state.f_G;
	state.f_ar = state.f_aK ^ state.f_ar;
	state.f_aK = state.f_y ^ state.f_c;
	state.f_as = state.f_O | state.f_aK;
	state.f_as |= state.f_G;
	state.f_bP = state.f_O | state.f_aK;
	state.f_bP = state.f_c ^ state.f_bP;
	state.f_as = state.f_bP ^ state.f_as;
	state.f_n = state.f_aK ^ state.f_n;
	state.f_bk = state.f_n ^ state.f_bk;
	state.f_n = state.f_aK & ~state.f_O;
	state.f_n = state.f_G & state.f_n;
	state.f_n = state.f_bI ^ state.f_n;
	state.f_ap = state.f_aK ^ state.f_ap;
	state.f_aR = state.f_ap ^ state.f_aR;
	state.f_aL = state.f_aK ^ state.f_aL;
	state.f_bX = state.f_aL ^ state.f_bX;
	state.f_aK ^= state.f_O;
	state.f_bg = state.f_aK ^ state.f_bg;
	// f_bj is masked with ~f_L and combined with the old f_bD. Both fields are overwritten shortly
	// after with terms built from f_I.
	state.f_bj &= ~state.f_L;
	state.f_bj = state.f_bD ^ state.f_bj;
	state.f_bA = state.f_bj & ~state.f_bA;
	state.f_bA = state.f_bK ^ state.f_bA;
	state.f_bK = state.f_ah & state.f_bA;
	state.f_bK = state.f_s ^ state.f_bK;
	state.f_I = state.f_bK ^ state.f_I;
	state.f_aZ = state.f_I | state.f_aZ;
	state.f_aZ = state.f_aH ^ state.f_aZ;
	state.f_bC &= ~state.f_I;
	state.f_bC = state.f_bx ^ state.f_bC;
	state.f_bC = state.f_Y & ~state.f_bC;
	// The freshly updated f_I combines with f_A, f_c and f_k in many products. On the next lines
	// aK, aL and bD all start from the same A & ~bD value.
	state.f_bx = state.f_A & state.f_I;
	state.f_aH = state.f_bx & ~state.f_k;
	state.f_bK = state.f_I | state.f_c;
	state.f_bj = state.f_bK | state.f_k;
	state.f_bD = state.f_bK & ~state.f_c;
	state.f_aK = state.f_A & ~state.f_bD;
	state.f_aL = state.f_A & ~state.f_bD;
	state.f_bD = state.f_A & ~state.f_bD;
	state.f_bD ^= state.f_c;
	state.f_bD &= ~state.f_k;
	state.f_ap = state.f_A & ~state.f_bK;
	state.f_ap = state.f_k | state.f_ap;
	state.f_bI = state.f_c & state.f_I;
	state.f_aL = state.f_bI ^ state.f_aL;
	state.f_bP = state.f_aL & ~state.f_k;
	state.f_cb = state.f_c & ~state.f_bI;
	state.f_at = state.f_A & state.f_bI;
	state.f_at = state.f_bI ^ state.f_at;
	state.f_bj = state.f_at ^ state.f_bj;
	state.f_bW &= ~state.f_I;
	state.f_bW = state.f_aD ^ state.f_bW;
	state.f_bW = state.f_Y & ~state.f_bW;
	state.f_bW = state.f_aZ ^ state.f_bW;
	state.f_V = state.f_bW ^ state.f_V;
	state.f_bW = state.f_V & state.f_an;
	state.f_aX &= ~state.f_I;
	state.f_aX = state.f_bH ^ state.f_aX;
	state.f_aX = state.f_Y & ~state.f_aX;
	state.f_bH = state.f_I & ~state.f_c;
	state.f_aZ = state.f_A & state.f_bH;
	state.f_aZ = state.f_bI ^ state.f_aZ;
	state.f_aH = state.f_aZ ^ state.f_aH;
	// Several terms here are gated by f_aI and masked with f_bb before they are folded into f_N,
	// f_R or f_T further down.
	state.f_aH = state.f_aI & state.f_aH;
	state.f_aH = state.f_bj ^ state.f_aH;
	state.f_aH &= ~state.f_bb;
	state.f_aZ = state.f_aI & state.f_aZ;
	state.f_bj = state.f_A & state.f_bH;
	state.f_bj = state.f_bK ^ state.f_bj;
	state.f_bj |= state.f_k;
	state.f_bj = state.f_aw ^ state.f_bj;
	state.f_bj = state.f_aI & ~state.f_bj;
	state.f_aS = state.f_I | state.f_aS;
	state.f_aS = state.f_bq ^ state.f_aS;
	state.f_aX = state.f_aS ^ state.f_aX;
	state.f_v = state.f_aX ^ state.f_v;
	// f_aS and f_aX both become D & ~(f ^ v), each in its own field.
	state.f_aX = state.f_f ^ state.f_v;
	state.f_aS = state.f_D & ~state.f_aX;
	state.f_aX = state.f_D & ~state.f_aX;
	state.f_bq = state.f_v & ~state.f_f;
	state.f_bq = state.f_f ^ state.f_bq;
	state.f_aw = state.f_A & ~state.f_I;
	state.f_aw = state.f_bI ^ state.f_aw;
	state.f_bP = state.f_aw ^ state.f_bP;
	state.f_bP = state.f_aI & ~state.f_bP;
	state.f_aw = state.f_A & ~state.f_I;
	state.f_aw = state.f_c ^ state.f_aw;
	state.f_aw &= ~state.f_k;
	state.f_aw = state.f_aL ^ state.f_aw;
	state.f_aw = state.f_aI & state.f_aw;
	state.f_aL = state.f_c & ~state.f_I;
	state.f_bI = state.f_A & state.f_aL;
	state.f_bI = state.f_I ^ state.f_bI;
	state.f_bI |= state.f_k;
	state.f_bK = state.f_aL ^ state.f_A;
	state.f_aD = state.f_k & state.f_bK;
	state.f_aD = state.f_bx ^ state.f_aD;
	state.f_aD = state.f_aI & state.f_aD;
	state.f_bx = state.f_bK & ~state.f_k;
	state.f_av = state.f_bK ^ state.f_av;
	state.f_aw = state.f_av ^ state.f_aw;
	state.f_aw &= ~state.f_bb;
	state.f_aL = state.f_A & state.f_aL;
	state.f_bI = state.f_aL ^ state.f_bI;
	state.f_bI = state.f_aI & state.f_bI;
	state.f_aL = state.f_I ^ state.f_c;
	state.f_av = state.f_A & ~state.f_aL;
	state.f_av = state.f_bH ^ state.f_av;
	state.f_av = state.f_k & state.f_av;
	state.f_av = state.f_at ^ state.f_av;
	state.f_av = state.f_aI & ~state.f_av;
	state.f_bx = state.f_aL ^ state.f_bx;
	state.f_aD = state.f_bx ^ state.f_aD;
	state.f_aD |= state.f_bb;
	state.f_bx = state.f_aL ^ state.f_k;
	state.f_bP = state.f_bx ^ state.f_bP;
	state.f_aw = state.f_bP ^ state.f_aw;
	state.f_N = state.f_aw ^ state.f_N;
	// From the updated f_N, many terms combine N with f_F, f_V, f_aj, f_al and f_x. f_bW, f_bP and
	// f_am keep accumulating across this block, so moving statements between their updates changes
	// which values they see.
	state.f_aw = state.f_N | state.f_F;
	state.f_aw &= ~state.f_V;
	state.f_bP = state.f_F & ~state.f_N;
	state.f_bW = state.f_bP ^ state.f_bW;
	state.f_bW = state.f_al & ~state.f_bW;
	state.f_bP = state.f_N | state.f_F;
	state.f_bP = state.f_an ^ state.f_bP;
	state.f_bx = state.f_bP & state.f_V;
	state.f_bP &= state.f_V;
	state.f_at = state.f_N | state.f_F;
	state.f_at = state.f_bV ^ state.f_at;
	state.f_bH = state.f_V & ~state.f_at;
	state.f_bG = state.f_N | state.f_bG;
	state.f_bG ^= state.f_F;
	state.f_by = state.f_aj & ~state.f_N;
	state.f_by ^= state.f_aj;
	state.f_ce = state.f_by & ~state.f_F;
	state.f_aQ = state.f_by & ~state.f_x;
	state.f_aq = state.f_an & ~state.f_N;
	state.f_aq = state.f_aT ^ state.f_aq;
	state.f_bP = state.f_aq ^ state.f_bP;
	state.f_bP = state.f_al & ~state.f_bP;
	state.f_aq = state.f_N | state.f_aj;
	state.f_aq ^= state.f_aj;
	state.f_ay = state.f_aq & state.f_F;
	state.f_aq &= state.f_F;
	state.f_am = state.f_N | state.f_bL;
	state.f_aC = state.f_V | state.f_am;
	state.f_aC = state.f_at ^ state.f_aC;
	state.f_bW = state.f_aC ^ state.f_bW;
	state.f_bx = state.f_am ^ state.f_bx;
	state.f_bx = state.f_al & ~state.f_bx;
	state.f_bL = state.f_N | state.f_bL;
	state.f_bL = state.f_an ^ state.f_bL;
	state.f_bH = state.f_bL ^ state.f_bH;
	state.f_am = state.f_F & ~state.f_N;
	state.f_am = state.f_bM ^ state.f_am;
	state.f_am &= ~state.f_V;
	state.f_am = state.f_bL ^ state.f_am;
	state.f_am = state.f_al & state.f_am;
	state.f_aC = state.f_az & ~state.f_N;
	state.f_aC = state.f_ad ^ state.f_aC;
	state.f_aw = state.f_aC ^ state.f_aw;
	state.f_bP = state.f_aw ^ state.f_bP;
	state.f_aw = state.f_az & ~state.f_N;
	state.f_at = state.f_N | state.f_aj;
	state.f_at = state.f_F & ~state.f_at;
	state.f_at = state.f_x | state.f_at;
	state.f_bu = state.f_N | state.f_an;
	state.f_ae = state.f_N | state.f_aT;
	state.f_ae = state.f_bV ^ state.f_ae;
	state.f_ae = state.f_V & ~state.f_ae;
	state.f_ae = state.f_bu ^ state.f_ae;
	state.f_am = state.f_ae ^ state.f_am;
	state.f_an ^= state.f_N;
	state.f_an &= state.f_V;
	state.f_ae = state.f_N | state.f_aT;
	state.f_ae = state.f_aT ^ state.f_ae;
	state.f_an = state.f_ae ^ state.f_an;
	state.f_an = state.f_al & state.f_an;
	state.f_bu = state.f_ae & ~state.f_V;
	state.f_bu = state.f_bL ^ state.f_bu;
	state.f_bx = state.f_bu ^ state.f_bx;
	state.f_az &= ~state.f_N;
	state.f_az = state.f_bV ^ state.f_az;
	state.f_bV = state.f_V & ~state.f_az;
	state.f_bV = state.f_bG ^ state.f_bV;
	state.f_bG = state.f_N | state.f_ad;
	state.f_bG = state.f_V & ~state.f_bG;
	state.f_bG = state.f_aC ^ state.f_bG;
	state.f_an = state.f_bG ^ state.f_an;
	state.f_bG = state.f_N | state.f_aj;
	state.f_aC = state.f_V & ~state.f_N;
	state.f_aC = state.f_aw ^ state.f_aC;
	state.f_aC = state.f_al & ~state.f_aC;
	state.f_aC = state.f_bV ^ state.f_aC;
	// f_bV is reused as aj ^ N. Its earlier value has already been consumed by f_bV ^ f_az and the
	// terms before it.
	state.f_bV = state.f_aj ^ state.f_N;
	state.f_ce = state.f_bV ^ state.f_ce;
	state.f_ce |= state.f_x;
	state.f_aT ^= state.f_N;
	state.f_aT &= state.f_V;
	state.f_aT = state.f_ae ^ state.f_aT;
	state.f_aT = state.f_al & ~state.f_aT;
	state.f_aT = state.f_bH ^ state.f_aT;
	state.f_bH = state.f_bM ^ state.f_N;
	state.f_bH = state.f_V & ~state.f_bH;
	state.f_bH = state.f_az ^ state.f_bH;
	state.f_bH = state.f_al & state.f_bH;
	state.f_bM &= ~state.f_N;
	state.f_bM ^= state.f_F;
	state.f_bM = state.f_V & ~state.f_bM;
	state.f_bH = state.f_bM ^ state.f_bH;
	state.f_bM = state.f_aj & ~state.f_N;
	state.f_bM = state.f_F | state.f_bM;
	state.f_bM = state.f_bV ^ state.f_bM;
	state.f_bM |= state.f_x;
	state.f_aK = state.f_aL ^ state.f_aK;
	state.f_ap = state.f_aK ^ state.f_ap;
	state.f_bj = state.f_ap ^ state.f_bj;
	state.f_ap = state.f_k & state.f_aL;
	state.f_ap = state.f_bK ^ state.f_ap;
	state.f_bI = state.f_ap ^ state.f_bI;
	state.f_aD = state.f_bI ^ state.f_aD;
	state.f_R = state.f_aD ^ state.f_R;
	// The new f_R is combined with the f and Z products built earlier and with f_br, f_J and f_B.
	// Temporaries such as f_ba and f_cd are reassigned many times here, and each read depends on
	// the most recent assignment.
	state.f_aD = state.f_bF & ~state.f_R;
	state.f_bI = state.f_bF & ~state.f_R;
	state.f_bI = state.f_cd ^ state.f_bI;
	state.f_ap = state.f_br & state.f_bI;
	state.f_bK = state.f_bi & ~state.f_R;
	state.f_bK = state.f_br & state.f_bK;
	state.f_aK = state.f_bz & ~state.f_R;
	state.f_aK = state.f_ci ^ state.f_aK;
	state.f_aK = state.f_J & ~state.f_aK;
	state.f_az = state.f_R | state.f_f;
	state.f_az = state.f_Z ^ state.f_az;
	state.f_az = state.f_br & state.f_az;
	state.f_ae = state.f_f & ~state.f_R;
	state.f_ae = state.f_Z ^ state.f_ae;
	state.f_aw = state.f_f & ~state.f_R;
	state.f_aw = state.f_bF ^ state.f_aw;
	state.f_aw = state.f_br & state.f_aw;
	state.f_bu = state.f_f & ~state.f_R;
	state.f_bu = state.f_cd ^ state.f_bu;
	state.f_aw ^= state.f_bu;
	state.f_aw = state.f_J & ~state.f_aw;
	state.f_bu = state.f_R | state.f_bi;
	state.f_bL = state.f_br & ~state.f_bu;
	state.f_ba = state.f_bz ^ state.f_R;
	state.f_bK = state.f_ba ^ state.f_bK;
	state.f_ba = state.f_bF & ~state.f_R;
	state.f_ba = state.f_f ^ state.f_ba;
	state.f_ba |= state.f_br;
	state.f_ba = state.f_ae ^ state.f_ba;
	state.f_bJ = state.f_bo ^ state.f_R;
	state.f_bJ = state.f_br & state.f_bJ;
	state.f_bJ = state.f_aD ^ state.f_bJ;
	state.f_bJ = state.f_J & ~state.f_bJ;
	state.f_bJ = state.f_ba ^ state.f_bJ;
	state.f_ba = state.f_R | state.f_bo;
	state.f_ba = state.f_br & state.f_ba;
	state.f_ba = state.f_bI ^ state.f_ba;
	state.f_aK = state.f_ba ^ state.f_aK;
	state.f_ba = state.f_f & ~state.f_R;
	state.f_ba = state.f_bo ^ state.f_ba;
	state.f_ba = state.f_br & ~state.f_ba;
	state.f_bz &= ~state.f_R;
	state.f_bz = state.f_bF ^ state.f_bz;
	state.f_bF = state.f_R | state.f_f;
	state.f_bF = state.f_bi ^ state.f_bF;
	state.f_bF |= state.f_br;
	state.f_bF = state.f_bu ^ state.f_bF;
	state.f_bF = state.f_J & state.f_bF;
	state.f_bF = state.f_bK ^ state.f_bF;
	state.f_bF = state.f_B & ~state.f_bF;
	state.f_cd = state.f_R | state.f_cd;
	state.f_cd = state.f_bi ^ state.f_cd;
	state.f_ap = state.f_cd ^ state.f_ap;
	state.f_cd = state.f_ci ^ state.f_R;
	state.f_bK = state.f_br & state.f_cd;
	state.f_bK = state.f_ae ^ state.f_bK;
	state.f_ae = state.f_cd ^ state.f_br;
	state.f_aw = state.f_ae ^ state.f_aw;
	state.f_bF ^= state.f_aw;
	// This is the last assignment to f_bF in the method, so the value with f_aw and f_aI folded in
	// stays in the state after the call.
	state.f_bF ^= state.f_aI;
	state.f_cd = state.f_br & ~state.f_cd;
	state.f_cd = state.f_bz ^ state.f_cd;
	state.f_cd = state.f_J & state.f_cd;
	state.f_cd = state.f_ci ^ state.f_cd;
	state.f_cd = state.f_B & ~state.f_cd;
	state.f_ci = state.f_f & ~state.f_R;
	state.f_ci ^= state.f_f;
	state.f_ba = state.f_ci ^ state.f_ba;
	state.f_ba = state.f_J & ~state.f_ba;
	state.f_ba = state.f_ap ^ state.f_ba;
	state.f_cd = state.f_ba ^ state.f_cd;
	state.f_U = state.f_cd ^ state.f_U;
	state.f_cd = state.f_R | state.f_Z;
	state.f_cd = state.f_bi ^ state.f_cd;
	state.f_az = state.f_cd ^ state.f_az;
	state.f_az = state.f_J & ~state.f_az;
	state.f_az = state.f_bK ^ state.f_az;
	state.f_az = state.f_az & state.f_B;
	state.f_az = state.f_bJ ^ state.f_az;
	state.f_g = state.f_az ^ state.f_g;
	state.f_az = state.f_R | state.f_f;
	state.f_bL = state.f_az ^ state.f_bL;
	state.f_bo &= ~state.f_R;
	state.f_bo = state.f_J & state.f_bo;
	state.f_bo = state.f_bL ^ state.f_bo;
	state.f_bo = state.f_B & state.f_bo;
	state.f_bo = state.f_aK ^ state.f_bo;
	state.f_u = state.f_bo ^ state.f_u;
	// f_aL still holds I ^ c from the f_I block, because the statements in between only read it.
	// This step relies on that.
	state.f_aL = state.f_A & state.f_aL;
	state.f_aL = state.f_cb ^ state.f_aL;
	state.f_aZ = state.f_aL ^ state.f_aZ;
	state.f_aZ |= state.f_bb;
	state.f_aZ = state.f_bj ^ state.f_aZ;
	state.f_T = state.f_aZ ^ state.f_T;
	// The final statements leave T | D in f_aZ, (ab | T) & ~D in f_bj, ab & ~T in f_aL and T & ~ab
	// in f_cb. With T = 1100, D = 1010 and ab = 0110, these are 1110, 0100, 0010 and 1000. Nothing
	// later in the method reads them, so they stay in the state.
	state.f_aZ = state.f_T | state.f_D;
	state.f_bj = state.f_ab | state.f_aZ;
	state.f_bj = state.f_D ^ state.f_bj;
	state.f_aL = state.f_ab | state.f_T;
	state.f_aL = state.f_T ^ state.f_aL;
	state.f_cb = state.f_T & ~state.f_ab;

    }
}
