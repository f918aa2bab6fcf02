/*
 * Applies one fixed, branch-free boolean circuit to the fields of a shared CipherState. The
 * constructor binds a single state object. Each call to permute reads and rewrites that object's
 * fields in place, using only AND, OR, XOR and NOT. These operators act bitwise on integral
 * fields, so every bit position is computed independently, like many copies of the circuit running
 * side by side. Fields serve both as scratch values and as XOR accumulators, so the order of
 * statements decides which version of each field is read, and the results stay in the state for
 * the next call.
 */
package com.ads;

/**
 * Package-private and final, so it can only be built inside com.ads and cannot be subclassed.
 * Callers reach it through BlockTransform and must supply the CipherState that every call will
 * mutate.
 */
final class PermuteRound implements BlockTransform {

  /**
   * The only field is a reference to the state object that permute reads and overwrites. It is
   * final, so one instance always works on the same state.
   */
  private final CipherState state;

  /**
   * Stores the given reference as is, so permute's updates show up in the caller's object, and any
   * changes the caller makes between calls feed into the next permute. A null argument is accepted
   * here but makes permute throw NullPointerException at its first field access.
   */
  PermuteRound(CipherState state) {
    this.state = state;
  }

  /**
   * Each statement replaces one state field with a bitwise combination of fields. Many fields act
   * as scratch values early and as inputs or accumulators later, so moving a line changes which
   * version of a field the following lines read.
   */
  @Override
  public final void permute(byte input[], byte output[]) {
    // Builds re in four steps, each reading the previous re. With rE=1100, rao=1010, rbJ=0001,
    // rq=0000 and rbu=0011, the chain gives 1000, 1001, 1001, and then 1000 once the rbu bits are
    // cleared.
    state.re = state.rE & state.rao;
    state.re = state.rbJ ^ state.re;
    state.re = state.re | state.rq;
    state.re = state.re & ~(state.rbu);

    // rcv is scratch here: it takes rE with the rt bits removed and mixes in rX before being XORed
    // into rbO. re then absorbs the updated rbO, so the re chain above must finish before this
    // point.
    state.rcv = state.rE & ~state.rt;
    state.rcv = state.rX ^ state.rcv;
    state.rbO = state.rcv ^ state.rbO;
    state.re = state.rbO ^ state.re;

    // rcz is rebuilt from its own old value: it keeps the bits of rE where the previous rcz was
    // zero. Any use of the incoming rcz has to happen before this line.
    state.rcz = state.rE & ~state.rcz;
    state.rcz = state.rcC ^ state.rcz;
    state.rbI = state.rcz ^ state.rbI;
    state.rcs = state.rbI ^ state.rcs;

    // rbI is recomputed from scratch and folded into raW, whose incoming value survives through
    // the XOR. raW itself is then recomputed from scratch in the next group.
    state.rbI = state.rE & ~state.rt;
    state.rbI = state.rao ^ state.rbI;
    state.raW = state.rbI ^ state.raW;
    state.rbS = state.raW ^ state.rbS;

    state.raW = state.rE & ~state.rX;
    state.rz = state.raW ^ state.rz;
    state.ram = state.rz ^ state.ram;

    // rbJ still holds its incoming value here, because the re chain only read it. It is now
    // narrowed by rE and mixed with rcy before being XORed into rcm.
    state.rbJ = state.rE & state.rbJ;
    state.rbJ = state.rcy ^ state.rbJ;
    state.rcm = state.rbJ ^ state.rcm;

    // Reads the rbJ just produced, not the incoming one. The result is kept until it is combined
    // with rb and re after rb is finalized.
    state.rbJ = state.rq & state.rbJ;
    state.rbJ = state.rat ^ state.rbJ;

    // Toggles rcE by rE, then keeps rq only where the toggled value is zero, that is, where rcE
    // and rE agree. For rq=1111, rcE=0101 and rE=0110, the XOR is 0011 and the masked result is
    // 1100.
    state.rcE = state.rcE ^ state.rE;
    state.rcE = state.rq & ~state.rcE;
    state.rcE = state.rbx ^ state.rcE;
    state.rcE = state.rbu | state.rcE;
    state.rcE = state.rcm ^ state.rcE;

    // A chain of accumulations in which each field absorbs the one just updated, so rh ends up
    // XORed with the new rby, raX and raE. The following groups read rh heavily, so this chain
    // must complete first.
    state.rby = state.rbs ^ state.rby;
    state.raX = state.rby ^ state.raX;
    state.raE = state.raX ^ state.raE;
    state.rh = state.raE ^ state.rh;

    // raE starts as rK | rh and is copied into raX (ORed with rd) and rby (minus rK). Only then
    // are rd's bits cleared and rh XORed in. Where rd is clear the result is rK & ~rh; where rd is
    // set it is rh. For rK=1100, rh=1010 and rd=0001 this gives 0100.
    state.raE = state.rK | state.rh;
    state.raX = state.rd | state.raE;
    state.rby = state.raE & ~state.rK;
    state.raE = state.raE & ~state.rd;
    state.raE = state.rh ^ state.raE;

    state.rbs = state.rh & state.rK;
    state.rcm = state.rd | state.rbs;
    state.rcm = state.rby ^ state.rcm;
    state.rcj = state.rcm ^ state.rcj;

    // (rd | rbs) ^ rbs equals rd & ~rbs: a bit of rd survives only where rbs is clear. With
    // rd=0110 and rbs=0011, the OR is 0111 and the XOR with rbs gives 0100.
    state.rby = state.rd | state.rbs;
    state.rby = state.rbs ^ state.rby;

    state.rbx = state.rbs & ~state.rd;
    state.rat = state.rd | state.rbs;
    state.rat = state.rJ & state.rat;
    // rbs & ~rd followed by an XOR with rbs leaves rbs & rd, so rcy ends as rJ with those bits
    // cleared. For rbs=0110, rd=0011 and rJ=1111, the steps give 0100, 0010 and 1101.
    state.rcy = state.rbs & ~state.rd;
    state.rcy = state.rbs ^ state.rcy;
    state.rcy = state.rJ & ~state.rcy;

    // rbs is reused from here as rbY & ~rh, replacing the value built above. That earlier value
    // has already been consumed by rcm, rby, rbx, rat and rcy.
    state.rbs = state.rbY & ~state.rh;
    state.rV = state.rbs ^ state.rV;
    state.rV = state.rbr | state.rV;

    // rR & ~rbs is computed three times, into rz, raW and raW again. The second copy is turned
    // into rh ^ raW and folded into rV before the plain value is needed once more.
    state.rz = state.rR & ~state.rbs;
    state.rz = state.rbs ^ state.rz;
    state.rz = state.rz & ~state.rbr;
    state.raW = state.rR & ~state.rbs;
    state.raW = state.rh ^ state.raW;
    state.rV = state.raW ^ state.rV;
    state.raW = state.rR & ~state.rbs;

    // rbI = rh | rbs fans out to rao, ry and rcz before rR narrows it in place, so those three
    // reads must come before the in-place update.
    state.rbI = state.rh | state.rbs;
    state.rao = state.rbI & ~state.rbr;
    state.ry = state.rbI ^ state.ry;
    state.rcz = state.rbI ^ state.rR;
    state.rbI = state.rR & state.rbI;
    state.rbI = state.rbs ^ state.rbI;
    state.rcC = state.rbI & ~state.rbr;
    state.rbO = state.rR & ~state.rh;
    state.rcv = state.rbr | state.rbO;
    state.rcv = state.rcz ^ state.rcv;
    state.rcv = state.rY | state.rcv;

    // rcz now holds rh XOR rK, the bits where exactly one of the two is set. The raa, rck, raX,
    // rby and rbx chains below all start from this value.
    state.rcz = state.rh ^ state.rK;
    state.raa = state.rcz & ~state.rd;
    state.raa = state.rh ^ state.raa;
    state.rck = state.rJ & ~state.rcz;
    state.rck = state.raE ^ state.rck;
    state.rck = state.raG & ~state.rck;

    state.raX = state.rcz ^ state.raX;
    state.raX = state.rJ & ~state.raX;
    state.raX = state.raa ^ state.raX;

    // raa is recomputed because its previous value was consumed by raX. It becomes ((rh ^ rK) &
    // ~rd) ^ rK and then feeds both raE (through rJ and rh) and its own update through rJ and rby.
    state.raa = state.rcz & ~state.rd;
    state.raa = state.rK ^ state.raa;
    state.raE = state.rJ & ~state.raa;
    state.raE = state.rh ^ state.raE;
    state.raE = state.raG & state.raE;
    state.raE = state.rcj ^ state.raE;

    state.raa = state.rJ & ~state.raa;
    state.raa = state.rby ^ state.raa;
    state.raa = state.raG & ~state.raa;

    state.rby = state.rJ & ~state.rcz;
    state.rby = state.rcm ^ state.rby;
    state.rby = state.raG & state.rby;
    state.rby = state.raX ^ state.rby;

    // raX and rby take the OR and the AND of rby with rbr. raX must read rby before the next line
    // narrows rby in place.
    state.raX = state.rbr | state.rby;
    state.rby = state.rby & state.rbr;

    state.rbx = state.rcz ^ state.rbx;
    state.rcy = state.rbx ^ state.rcy;
    state.rck = state.rcy ^ state.rck;

    // rck is used twice: ORed with rbr into rcy, then ANDed with rbr in place. Each result is
    // XORed with raE and accumulated into rbe and rci respectively.
    state.rcy = state.rbr | state.rck;
    state.rcy = state.raE ^ state.rcy;
    state.rbe = state.rcy ^ state.rbe;

    // rcy is taken from the freshly updated rbe, not the incoming one, and is held until it is
    // XORed into rcg in the rbe/raV block below.
    state.rcy = state.raP ^ state.rbe;

    state.rck = state.rbr & state.rck;
    state.rck = state.raE ^ state.rck;
    state.rci = state.rck ^ state.rci;

    // The new rci drives this block. rbp, rbB, rs, rcr, rag and raF are formed from it and rg,
    // mostly as masked copies such as rg & ~rci.
    state.rbp = state.rci & state.rbp;
    state.rbp = state.rbB ^ state.rbp;
    state.rp = state.rbp ^ state.rp;

    state.rbp = state.rci ^ state.rg;

    state.rbB = state.rg & state.rci;

    state.rs = state.rci & ~state.rs;
    state.rs = state.rcr ^ state.rs;
    state.raG = state.rs ^ state.raG;

    state.rs = state.rg & ~state.rci;

    state.rcr = state.rg & ~state.rci;

    // rag first uses its own incoming value as the mask and is accumulated into rI. Only after
    // that is it overwritten with rg & rci, so the accumulation must stay before the reassignment.
    state.rag = state.rci & ~state.rag;
    state.rag = state.rcq ^ state.rag;
    state.rI = state.rag ^ state.rI;

    state.rag = state.rg & state.rci;

    // raF is masked by the complement of rci, mixed with rcq and then XORed with rbY. rbY is read
    // here before it is rewritten in the rv block further down.
    state.raF = state.raF & ~state.rci;
    state.raF = state.rcq ^ state.raF;
    state.raF = state.raF ^ state.rbY;

    // rb results from a chain of accumulations (rbx into rat, rat into raa, raa into raX, raX into
    // rb). Right after that, rb masks rbS, rcs, ram and rbJ, and each is XORed with a different
    // field, so rb must be final before these masks.
    state.rat = state.rbx ^ state.rat;
    state.raa = state.rat ^ state.raa;
    state.raX = state.raa ^ state.raX;
    state.rb = state.raX ^ state.rb;
    state.rbS = state.rb & state.rbS;
    state.rbS = state.raq ^ state.rbS;
    state.rcf = state.rbS ^ state.rcf;
    state.rcs = state.rb & state.rcs;
    state.rcs = state.rcE ^ state.rcs;
    state.rr = state.rcs ^ state.rr;
    state.ram = state.rb & ~state.ram;
    state.ram = state.raw ^ state.ram;
    state.rO = state.ram ^ state.rO;
    // Four fields receive the same value rO & rI. Each copy is then modified in place along its
    // own path, so merging them would change what the later in-place updates read.
    state.ram = state.rO & state.rI;
    state.raw = state.rO & state.rI;
    state.rcs = state.rO & state.rI;
    state.rcE = state.rO & state.rI;
    // rbJ here is the value built in the rq step near the top, and re still holds its first chain
    // result. rK absorbs the combination, and rbJ is then reused as raG | rK with the new rK.
    state.rbJ = state.rb & ~state.rbJ;
    state.rbJ = state.re ^ state.rbJ;
    state.rK = state.rbJ ^ state.rK;
    state.rbJ = state.raG | state.rK;

    // rbT becomes the selector for the following run. Each pair of lines masks one field with rbT
    // or its complement, mixes in a second field and often folds in rm, so rbT must be updated
    // before all of them.
    state.rby = state.raa ^ state.rby;
    state.rbT = state.rby ^ state.rbT;
    state.rbk = state.rbk & state.rbT;
    state.rbk = state.rcp ^ state.rbk;
    state.rai = state.rai & state.rbT;
    state.rai = state.raT ^ state.rai;
    // rai & ~rm keeps only the bits where rm is clear. For rai=1011 and rm=0011 the result is
    // 1000, which is then XORed with the rbk built just above.
    state.rai = state.rai & ~(state.rm);
    state.rai = state.rbk ^ state.rai;
    state.rbk = state.rbT & ~state.raD;
    state.rbk = state.rct ^ state.rbk;
    state.rbk = state.rbk | state.rm;
    state.rct = state.rbT & ~state.rbM;
    state.rct = state.rN ^ state.rct;
    state.rct = state.rct | state.rm;
    state.raQ = state.rbT & ~state.raQ;
    state.raQ = state.rbM ^ state.raQ;
    state.raQ = state.rm & state.raQ;
    state.rae = state.rae & state.rbT;
    state.rae = state.ro ^ state.rae;
    // rcp | rbT is taken after rbk has already consumed rcp's incoming value. Updating rcp any
    // earlier would change rbk.
    state.rcp = state.rbT | state.rcp;
    state.rcp = state.raD ^ state.rcp;
    state.rbk = state.rcp ^ state.rbk;
    state.raQ = state.rcp ^ state.raQ;
    state.raY = state.raY ^ state.rbT;
    state.rct = state.raY ^ state.rct;
    state.rcl = state.rbT & state.rcl;
    state.rcl = state.raT ^ state.rcl;
    state.rcl = state.rcl | state.rm;
    state.rcl = state.rae ^ state.rcl;
    // rae is overwritten only after its earlier value went into rcl. rN is XORed with rbT in place
    // only after rct and rae have read the unmodified rN.
    state.rae = state.rN & ~state.rbT;
    state.rae = state.rm | state.rae;
    state.raT = state.rbT & ~state.raT;
    state.raT = state.raR ^ state.raT;
    state.rae = state.raT ^ state.rae;
    state.raT = state.rbT & ~state.rZ;
    state.raT = state.rau ^ state.raT;
    state.raT = state.raT & ~state.rm;
    state.rN = state.rN ^ state.rbT;
    state.raT = state.rN ^ state.raT;
    state.rbG = state.rbT & ~state.rbG;
    state.rbG = state.rcc ^ state.rbG;
    state.rbG = state.rm | state.rbG;
    state.rcB = state.rbT & state.rcB;
    state.rcB = state.rcD ^ state.rcB;
    state.rbG = state.rcB ^ state.rbG;

    // rcB and rcD both start as rR & ~rh. rcD is extended at once, while rcB waits until it is
    // XORed with raN after rC is updated.
    state.rcB = state.rR & ~state.rh;
    state.rcD = state.rR & ~state.rh;
    state.rcD = state.rbs ^ state.rcD;
    state.rcD = state.rcD & ~state.rbr;

    // rcc = rbY | rh is read by three assignments of rR & ~rcc before it is overwritten with rbY &
    // rh. rbs is also reused here, now as (rR & ~rcc) XOR rcc.
    state.rcc = state.rbY | state.rh;
    state.rN = state.rR & ~state.rcc;
    state.rau = state.rR & ~state.rcc;
    state.rau = state.rbs ^ state.rau;
    state.rbs = state.rR & ~state.rcc;
    state.rbs = state.rcc ^ state.rbs;

    state.rcc = state.rbY & state.rh;
    state.raR = state.rh & ~state.rbY;
    state.rcD = state.raR ^ state.rcD;
    state.rcD = state.rY | state.rcD;
    state.rcD = state.rV ^ state.rcD;
    // rV already contains raW from above. Here it is discarded and rebuilt from rR and raR, so its
    // earlier value survives only through rcD, which read it just before.
    state.rV = state.rR & ~state.raR;
    state.rV = state.raR ^ state.rV;
    state.rV = state.rbr & ~state.rV;
    state.rV = state.rbO ^ state.rV;
    state.rV = state.rY | state.rV;
    state.rbO = state.rh & ~state.raR;
    state.raY = state.rbr | state.rbO;
    state.raN = state.rbO ^ state.raN;
    state.rcv = state.raN ^ state.rcv;
    // raR ^ (rR & raR) equals raR & ~rR. With raR=0110 and rR=0011, the AND is 0010 and the XOR
    // gives 0100.
    state.raN = state.rR & state.raR;
    state.raN = state.raR ^ state.raN;
    state.rcp = state.raN & state.rbr;
    state.rcp = state.rbO ^ state.rcp;
    state.rcp = state.rY | state.rcp;
    state.rao = state.raN ^ state.rao;
    state.rao = state.rY | state.rao;
    state.rbO = state.rbr | state.raN;
    state.rbO = state.rbI ^ state.rbO;
    state.rcp = state.rbO ^ state.rcp;
    state.raY = state.raN ^ state.raY;
    state.raY = state.raY & ~(state.rY);

    state.raN = state.rbY ^ state.rh;
    state.raW = state.raN ^ state.raW;
    state.raW = state.raW & ~state.rbr;
    state.raW = state.rbs ^ state.raW;
    state.raY = state.raW ^ state.raY;

    // rbt & ~raY keeps the rbt bits where raY is zero. After an XOR with rcp, the result is
    // accumulated into rbF, which then serves with rE, rA and rb as the main selectors.
    state.raY = state.rbt & ~(state.raY);
    state.raY = state.rcp ^ state.raY;
    state.rbF = state.raY ^ state.rbF;
    state.raY = state.rE & state.rbF;
    state.raY = state.raY & ~state.rb;
    state.raY = state.rbb | state.raY;
    // rcp is rA XOR rbF and rbO is rA & ~rbF. Both are derived once and reused by the raW, rbs,
    // rbI, raa and rbG chains that follow.
    state.rcp = state.rA ^ state.rbF;
    state.raW = state.rE & state.rcp;
    state.rbs = state.rcp ^ state.rE;
    state.rbO = state.rA & ~state.rbF;
    state.rbI = state.rE & state.rbO;
    state.rbI = state.rA ^ state.rbI;
    state.raD = state.rbI | state.rb;
    state.raD = state.rA ^ state.raD;
    state.raD = state.rbb | state.raD;
    state.rbM = state.rE & state.rbO;

    // rby and raa share the mask rb & ~rbM but XOR in different fields. rbM is only updated in
    // place afterwards, so both must read the unmodified rbM first.
    state.rby = state.rb & ~state.rbM;
    state.rby = state.rA ^ state.rby;

    state.raa = state.rb & ~state.rbM;
    state.raa = state.rcp ^ state.raa;

    state.rbM = state.rb & state.rbM;
    state.rbM = state.rE ^ state.rbM;
    state.rbM = state.rbM & ~state.rbb;
    state.rbM = state.raa ^ state.rbM;

    state.raa = state.rE & ~state.rbO;
    state.raa = state.rbF ^ state.raa;

    // (rE & ~rbF) ^ rbF equals rE | rbF. For rE=1010 and rbF=0110, the masked value is 1000 and
    // the XOR gives 1110.
    state.re = state.rE & ~state.rbF;
    state.re = state.rbF ^ state.re;
    state.rbS = state.re & ~state.rb;
    state.rbS = state.rE ^ state.rbS;
    state.rbS = state.rbb | state.rbS;
    state.re = state.re & ~state.rb;

    // rd absorbs the rct result here; all of its earlier reads as a mask in the rh groups came
    // before this update. The next lines split rr and rd into XOR, AND, OR and difference forms.
    state.rct = state.rbF & ~state.rct;
    state.rct = state.raQ ^ state.rct;
    state.rd = state.rct ^ state.rd;

    state.rct = state.rr ^ state.rd;

    state.raQ = state.rr & state.rd;

    // raq = rd & ~(rr & rd) equals rd & ~rr, the same value raX receives two lines later. rbx =
    // (rr | rd) & ~rd equals rr & ~rd, the same as rcq. For rr=1100 and rd=1010, the pairs give
    // 0010 and 0100.
    state.raq = state.rd & ~state.raQ;

    state.raX = state.rd & ~state.rr;

    state.rat = state.rr | state.rd;
    state.rbx = state.rat & ~state.rd;

    state.rcq = state.rr & ~state.rd;

    state.rcl = state.rbF & ~state.rcl;
    state.rcl = state.rbk ^ state.rcl;
    state.raL = state.rcl ^ state.raL;

    // rcl is rebuilt as ((rbF & rA & rE) ^ rbO) & rb. It is then XORed with rbO's new value, (rA |
    // rbF) ^ rE, before it lands in raD.
    state.rcl = state.rbF & state.rA;
    state.rcl = state.rE & state.rcl;
    state.rcl = state.rbO ^ state.rcl;
    state.rcl = state.rb & state.rcl;

    state.rbk = state.rA | state.rbF;

    state.rck = state.rE & ~state.rbk;

    state.rck = state.rbO ^ state.rck;

    state.rck = state.rck & ~(state.rb);

    state.rbO = state.rbk ^ state.rE;

    state.rcl = state.rbO ^ state.rcl;
    state.raD = state.rcl ^ state.raD;

    state.raW = state.rbk ^ state.raW;
    state.raW = state.raW | state.rb;
    state.raW = state.rbI ^ state.raW;

    state.rai = state.rbF & ~state.rai;
    state.rai = state.rbG ^ state.rai;
    state.rap = state.rai ^ state.rap;

    state.rai = state.rE & ~state.rbF;
    state.rai = state.rb & ~state.rai;

    state.rbG = state.rE & state.rbF;
    state.rbG = state.rcp ^ state.rbG;
    state.rbG = state.rbG | state.rb;
    state.rbG = state.rA ^ state.rbG;
    state.rbG = state.rbG & ~state.rbb;
    state.rbG = state.raW ^ state.rbG;
    state.rbG = state.rm & ~state.rbG;
    state.rbG = state.raD ^ state.rbG;
    state.rbE = state.rbG ^ state.rbE;

    state.raT = state.rbF & ~state.raT;
    state.raT = state.rae ^ state.raT;
    state.rj = state.raT ^ state.rj;

    // raT = rbF & ~rA, so rae = rbF & ~raT reduces to rbF & rA. With rbF=1100 and rA=1010, raT is
    // 0100 and rae is 1000.
    state.raT = state.rbF & ~state.rA;

    state.rae = state.rbF & ~state.raT;

    state.rae = state.rb & ~state.rae;
    state.rae = state.rbb | state.rae;
    state.rae = state.rby ^ state.rae;
    state.rae = state.rm & ~state.rae;

    state.re = state.raT ^ state.re;
    state.re = state.rbb | state.re;
    state.re = state.rck ^ state.re;
    state.re = state.rm & state.re;
    state.re = state.rbM ^ state.re;

    // rn absorbs the finished re chain and becomes the pivot of the following group, where nearly
    // every line combines rn with rO, rI, rr or raL. re is reused as rn & rI right after.
    state.rn = state.re ^ state.rn;
    state.re = state.rn & state.rI;
    state.rbM = state.rO & state.re;
    state.rbM = state.rn ^ state.rbM;
    state.rbM = state.raL & ~state.rbM;

    state.rck = state.rO & state.re;

    state.rby = state.rO & ~state.rn;
    state.rby = state.rI ^ state.rby;
    state.rby = state.rby | state.raL;

    state.rbG = state.rn & state.rr;

    state.raD = state.rr & ~state.rbG;

    state.rcE = state.rn ^ state.rcE;

    state.raW = state.rO & ~state.rn;

    state.rcp = state.rn & ~state.rr;

    // rcl = rI ^ rn is read by rbO, raE, rcz, rcm, raw, rcj and rcw before it is overwritten in
    // the rE/raT group further down.
    state.rcl = state.rI ^ state.rn;
    state.rbO = state.rO & ~state.rcl;
    state.rbO = state.rI ^ state.rbO;
    state.rbO = state.raL & state.rbO;
    state.rbO = state.rn ^ state.rbO;

    state.raE = state.rO & ~state.rcl;
    state.raE = state.re ^ state.raE;
    state.raE = state.raE & ~state.raL;

    state.rcz = state.rO & state.rcl;

    state.rcm = state.rO & state.rcl;

    state.raw = state.rcl ^ state.raw;
    state.raw = state.raw & ~state.raL;

    state.rcj = state.rO & ~state.rcl;

    state.rcu = state.rn & state.rj;

    // rcA = rI | rn feeds raW before being narrowed to rO & ~rcA. It is then XORed with re, which
    // still holds rn & rI here; re is replaced with rr & ~rn only after that.
    state.rcA = state.rI | state.rn;
    state.raW = state.rcA ^ state.raW;
    state.rbh = state.raW | state.raL;
    state.rbh = state.rcm ^ state.rbh;
    state.rbM = state.raW ^ state.rbM;
    state.rcA = state.rO & ~state.rcA;
    state.rcA = state.re ^ state.rcA;
    state.raw = state.rcA ^ state.raw;
    state.rcA = state.raL & state.rcA;
    state.re = state.rr & ~state.rn;
    state.raW = state.rI & ~state.rn;
    state.rcz = state.raW ^ state.rcz;
    state.rby = state.rcz ^ state.rby;
    state.rcz = state.raW | state.raL;
    state.rcw = state.rO & ~state.raW;

    state.rcs = state.raW ^ state.rcs;
    state.raV = state.rcs & ~state.raL;
    state.raV = state.rcE ^ state.raV;
    state.rcs = state.rcs & ~state.raL;
    state.rcs = state.rI ^ state.rcs;
    // raW grows to include rn in place, after its previous value has fed rcz, rcw and rcs.
    state.raW = state.raW | state.rn;
    state.rch = state.rO & state.raW;
    state.rch = state.rch & ~state.raL;
    state.rcj = state.raW ^ state.rcj;
    state.rcj = state.raL & state.rcj;
    state.rcj = state.rcm ^ state.rcj;
    state.rcm = state.rO & state.raW;
    state.rcm = state.raW ^ state.rcm;
    state.rcm = state.rcm & ~state.raL;
    state.rcm = state.rcE ^ state.rcm;

    state.rcE = state.rn | state.rr;
    state.raW = state.rcE & ~state.rr;
    state.rbj = state.rj | state.raW;

    // rbZ = rn & ~rI is consumed by rck, rcw and ram, then overwritten with rn ^ rr. rcw is
    // reassigned three times in this group, and each read takes the value set just before it.
    state.rbZ = state.rn & ~state.rI;

    state.rck = state.rbZ ^ state.rck;
    state.rcA = state.rck ^ state.rcA;
    state.rck = state.rck & ~state.raL;
    state.rck = state.rn ^ state.rck;
    state.rcw = state.rbZ ^ state.rcw;
    state.rcz = state.rcw ^ state.rcz;
    state.rcw = state.rO & state.rbZ;
    state.rcw = state.rcl ^ state.rcw;
    state.rch = state.rcw ^ state.rch;
    state.ram = state.rbZ ^ state.ram;
    state.rcw = state.ram & ~state.raL;
    state.rcw = state.rbZ ^ state.rcw;

    state.ram = state.ram & ~state.raL;
    state.ram = state.rO ^ state.ram;

    state.rbZ = state.rn ^ state.rr;

    state.rcl = state.rE & state.raT;
    state.rai = state.rcl ^ state.rai;
    state.rai = state.rai & ~state.rbb;
    state.rcl = state.rb & ~state.raT;
    state.rcl = state.rbs ^ state.rcl;
    state.rai = state.rcl ^ state.rai;
    state.rae = state.rai ^ state.rae;
    state.rae = state.rae ^ state.rR;
    state.raT = state.rE & ~state.raT;
    state.raT = state.rbk ^ state.raT;
    state.rbk = state.rb & ~state.raT;
    state.rbk = state.raa ^ state.rbk;
    state.rbS = state.rbk ^ state.rbS;
    state.rbS = state.rm & ~state.rbS;
    state.raT = state.rb & state.raT;
    state.raT = state.rbI ^ state.raT;
    state.raY = state.raT ^ state.raY;
    state.rbS = state.raY ^ state.rbS;

    // rC takes its new value from the rbS chain. rbS and raY are then both set to rr & rC, and rbx
    // becomes rC with the rr & ~rd bits set earlier cleared.
    state.rC = state.rbS ^ state.rC;
    state.rbS = state.rr & state.rC;
    state.raY = state.rr & state.rC;

    state.rbx = state.rC & ~state.rbx;
    // raN still holds rbY ^ rh from above and is XORed into rN and rcB. rz and rV then absorb
    // these, and rz is rebuilt from rR & ~raN before being accumulated into rM.
    state.rN = state.raN ^ state.rN;
    state.rcC = state.rN ^ state.rcC;
    state.rcB = state.raN ^ state.rcB;
    state.rz = state.rcB ^ state.rz;
    state.rV = state.rz ^ state.rV;
    state.rz = state.rR & ~state.raN;
    state.rz = state.rbY ^ state.rz;
    state.rz = state.rz & ~(state.rY);
    state.rz = state.rau ^ state.rz;
    state.rz = state.rbt & ~(state.rz);
    state.rz = state.rV ^ state.rz;
    state.rM = state.rz ^ state.rM;

    // (rt | rM) & ~rt equals rM & ~rt. For rt=1100 and rM=1010, the OR is 1110 and the result
    // 0010. rV, rau, rbY, rcB and rN read this rz before it is overwritten.
    state.rz = state.rt | state.rM;
    state.rz = state.rz & ~state.rt;
    state.rV = state.rv | state.rz;
    state.rV = state.rt ^ state.rV;

    // rau, rbY and rcB all receive rv | rz. Each is later XORed with a different value, so the
    // three copies are separate.
    state.rau = state.rv | state.rz;

    state.rbY = state.rv | state.rz;

    state.rcB = state.rv | state.rz;

    state.rN = state.rt & ~state.rM;
    state.rN = state.rN & ~state.rv;
    state.rN = state.rz ^ state.rN;
    state.rN = state.rbK & ~state.rN;

    // rz becomes rM & rt, which gives raT = rt & ~rz, equal to rt & ~rM, and then rbI. Only after
    // that is rz reassigned to rM & ~rt.
    state.rz = state.rM & state.rt;
    state.raT = state.rt & ~state.rz;
    state.rbI = state.rv | state.raT;
    state.rbI = state.rz ^ state.rbI;

    state.rz = state.rM & ~state.rt;
    state.rau = state.rz ^ state.rau;
    state.rau = state.rbK & ~state.rau;
    state.rbk = state.rz & ~state.rv;
    state.rbk = state.rbK & ~state.rbk;
    state.rz = state.rz & ~state.rv;
    state.rz = state.raT ^ state.rz;
    state.rau = state.rz ^ state.rau;
    state.rbk = state.rz ^ state.rbk;
    state.rz = state.rbK & state.rM;
    // raT becomes rM ^ rt and keeps that value through its uses in rbY and rV and the later rbK &
    // raT mask.
    state.raT = state.rM ^ state.rt;
    state.rbY = state.raT ^ state.rbY;
    state.rz = state.rbY ^ state.rz;
    state.rbY = state.rbK & state.raT;
    state.rbY = state.rV ^ state.rbY;

    state.rbY = state.rbY & state.rx;
    state.rV = state.rv | state.raT;
    state.rV = state.rM ^ state.rV;
    state.rN = state.rV ^ state.rN;
    state.rbY = state.rN ^ state.rbY;

    // rN and rbY split rbY by rbu: rN gets the rbu bits where rbY is clear, and rbY keeps its own
    // bits where rbu is clear. rN must read rbY before the in-place update.
    state.rN = state.rbu & ~(state.rbY);

    state.rbY = state.rbY & ~(state.rbu);

    state.rV = state.rv | state.raT;
    state.rV = state.rt ^ state.rV;

    state.raa = state.rbK & ~state.rV;
    state.raa = state.rcB ^ state.raa;
    state.raa = state.rx & state.raa;
    state.raa = state.rau ^ state.raa;

    state.rN = state.raa ^ state.rN;
    // ral absorbs rN and then masks eight pairs of lines (rcw, rbM, raV, rcs, raE, rbh, rcA, ram).
    // None of these pairs reads a field another pair writes, so their only ordering need is to
    // follow this line.
    state.ral = state.rN ^ state.ral;
    state.rcw = state.ral & state.rcw;
    state.rcw = state.rck ^ state.rcw;
    state.rbM = state.ral & state.rbM;
    state.rbM = state.rcz ^ state.rbM;
    state.raV = state.ral & ~state.raV;
    state.raV = state.rcm ^ state.raV;
    state.rcs = state.ral & ~state.rcs;
    state.rcs = state.rch ^ state.rcs;
    state.raE = state.ral & ~state.raE;
    state.raE = state.raw ^ state.raE;
    state.rbh = state.ral & state.rbh;
    state.rbh = state.rcj ^ state.rbh;
    state.rcA = state.ral & ~state.rcA;
    state.rcA = state.rby ^ state.rcA;
    state.ram = state.ral & state.ram;
    state.ram = state.rbO ^ state.ram;
    state.rbY = state.raa ^ state.rbY;
    state.rab = state.rbY ^ state.rab;

    state.rV = state.rbK & ~state.rV;
    state.rV = state.rt ^ state.rV;
    state.rV = state.rx & ~state.rV;
    state.rV = state.rz ^ state.rV;
    state.raT = state.rbK & state.raT;
    state.raT = state.rbI ^ state.raT;
    state.raT = state.rx & state.raT;
    state.raT = state.rbk ^ state.raT;

    // rf absorbs (rbu & ~raT) XOR rV. Then (rf & ~rp) ^ rp leaves rf | rp in rbk, rbI takes rf &
    // rp, and rz becomes rp & ~rf.
    state.rbk = state.rbu & ~state.raT;
    state.rbk = state.rV ^ state.rbk;
    state.rf = state.rbk ^ state.rf;
    state.rbk = state.rf & ~state.rp;
    state.rbk = state.rp ^ state.rbk;
    state.rbI = state.rf & state.rp;
    state.rz = state.rf & state.rp;
    state.rz = state.rp ^ state.rz;
    state.rbY = state.rz & ~state.rbE;
    state.rbY = state.rbI ^ state.rbY;
    state.rz = state.rz & ~state.rbE;
    state.rbI = state.rf & ~state.rp;
    // raT is masked by the complement of rbu and finished by XOR with rV and rbt. raF, rap and rbO
    // then take OR, AND, XOR and difference forms against it.
    state.raT = state.raT & ~state.rbu;
    state.raT = state.rV ^ state.raT;
    state.raT = state.raT ^ state.rbt;
    state.rV = state.raT & ~state.raF;
    state.raa = state.rV | state.raF;
    state.rbO = state.raT | state.raF;
    state.rby = state.rap | state.rbO;
    state.rcj = state.rap | state.rbO;
    state.raw = state.raT ^ state.raF;
    state.rch = state.raF & state.raT;
    state.rcm = state.raF & ~state.raT;
    state.rcj = state.rcm ^ state.rcj;
    state.rcz = state.raF & ~state.rcm;

    state.rck = state.rR & state.raN;
    state.rck = state.rcc ^ state.rck;
    state.rbv = state.rck ^ state.rbv;
    state.rbv = state.rbv & ~(state.rY);
    state.rbv = state.rcC ^ state.rbv;
    state.rbv = state.rbt & state.rbv;
    state.rbv = state.rcD ^ state.rbv;
    state.rbC = state.rbv ^ state.rbC;
    // rbv is set to ra ^ rbC using the incoming ra, which is overwritten later in this method.
    // rbC, updated on the line before, is the mask for most of this block.
    state.rbv = state.ra ^ state.rbC;

    state.rcD = state.rv | state.rbC;

    state.rcC = state.rbC & ~state.rP;

    state.rcC = state.rbL ^ state.rcC;
    state.rcC = state.rc | state.rcC;

    state.rck = state.rba & ~state.rbC;
    state.rck = state.rcF ^ state.rck;
    state.rck = state.rc | state.rck;

    state.rca = state.rbC & ~state.rca;
    state.rca = state.rU ^ state.rca;

    state.rcC = state.rca ^ state.rcC;

    state.rca = state.rbC & state.rS;
    state.rca = state.ri ^ state.rca;
    state.rca = state.rc | state.rca;
    state.rca = state.rbv ^ state.rca;

    state.rbL = state.rbC & ~state.rbL;
    state.rbL = state.rP ^ state.rbL;
    state.rbL = state.rc | state.rbL;

    // (rbC & rba) ^ rba equals rba & ~rbC. For rba=1110 and rbC=0110 that is 1000.
    state.rP = state.rbC & state.rba;

    state.rP = state.rba ^ state.rP;

    state.rbv = state.rP & ~state.rc;
    state.rbv = state.rP ^ state.rbv;
    state.rbv = state.rbv | state.rg;

    // rP is replaced by rbC & ~raP and shared by ri, rU, rcc, rbX and rcg below. rU is masked by
    // rv and by the complement of rcF before it meets the rbX chain.
    state.rP = state.rbC & ~state.raP;

    state.ri = state.rbe & state.rP;

    state.rU = state.rP ^ state.rbe;
    state.rU = state.rU & state.rv;

    state.rU = state.rU & ~(state.rcF);

    state.rcc = state.rP & state.rv;

    state.rcg = state.rbC & ~state.rcg;
    state.rcg = state.rbH ^ state.rcg;
    state.rQ = state.rcg ^ state.rQ;

    // rbi absorbs rbv, which includes the new rQ, and rbv is then reused as rp ^ rbi. rN, set from
    // rbi & ~rp, is read by several following lines before it is overwritten with rp & rbi.
    state.rbv = state.rQ ^ state.rbv;
    state.rbi = state.rbv ^ state.rbi;
    state.rbv = state.rp ^ state.rbi;
    state.rQ = state.rbv ^ state.rf;
    state.rQ = state.rQ | state.rbE;
    state.rcg = state.rf & ~state.rbv;
    state.rbH = state.rf & ~state.rbv;
    state.rbH = state.rbv ^ state.rbH;
    state.rbH = state.rbH | state.rbE;
    state.rN = state.rbi & ~state.rp;
    state.rbI = state.rN ^ state.rbI;
    state.rbI = state.rbE & state.rbI;
    state.rbI = state.rbk ^ state.rbI;
    state.rau = state.rbi & ~state.rN;
    state.rau = state.rf & ~state.rau;
    state.rau = state.rN ^ state.rau;
    state.rau = state.rau | state.rbE;
    state.rcB = state.rf & state.rN;
    state.rcB = state.rcB & ~state.rbE;
    state.rai = state.rN & ~state.rbE;
    state.rai = state.rf ^ state.rai;
    state.rcl = state.rN ^ state.rf;
    state.rbs = state.rcl | state.rbE;
    state.rbs = state.rbk ^ state.rbs;
    state.rbk = state.rf & ~state.rN;
    state.rbk = state.rbv ^ state.rbk;
    state.rbv = state.rbk | state.rbE;
    state.rbk = state.rbk ^ state.rbE;
    // ru = rp & ~rbi, so rcg = rbi | ru equals rbi | rp. For rp=0110 and rbi=0011, ru is 0100 and
    // rcg is 0111.
    state.ru = state.rp & ~state.rbi;
    state.rcg = state.ru ^ state.rcg;
    state.rz = state.rcg ^ state.rz;
    state.rcg = state.rbi | state.ru;
    state.raH = state.rf & state.rcg;
    state.raH = state.ru ^ state.raH;
    state.rcx = state.rbE & state.rcg;
    state.rcx = state.rcl ^ state.rcx;
    state.rcl = state.rf & state.rcg;
    state.rcl = state.rN ^ state.rcl;
    state.rcl = state.rcl ^ state.rbE;
    state.rce = state.rf & state.rcg;
    state.rce = state.rbi ^ state.rce;
    state.rce = state.rce | state.rbE;
    state.ru = state.rf & state.ru;
    state.ru = state.rN ^ state.ru;
    state.rce = state.ru ^ state.rce;
    state.ru = state.rf & state.rbi;
    state.rau = state.ru ^ state.rau;
    state.ru = state.rf & state.rbi;
    state.rN = state.rp & state.rbi;
    state.ru = state.rN ^ state.ru;
    state.rbH = state.ru ^ state.rbH;
    state.rN = state.rN ^ state.rf;
    state.rbv = state.rN ^ state.rbv;
    // rf & ~(rbi | rp) keeps the rf bits where both rbi and rp are clear. With rf=1111, rbi=0011
    // and rp=0110, this gives 1000 before the XOR with rcg.
    state.rN = state.rbi | state.rp;

    state.rN = state.rf & ~state.rN;
    state.rN = state.rcg ^ state.rN;
    state.rN = state.rN & ~state.rbE;
    state.rN = state.raH ^ state.rN;
    state.raS = state.rbC & ~state.raS;
    state.raS = state.raU ^ state.raS;
    state.raS = state.raS & ~state.rc;
    // raU is now raP ^ rbC, and rcg is reused as raP & rbC. With rbe they build the raH, ru, rbX,
    // rbD and rbU terms that fill rU, which is then accumulated into rbn.
    state.raU = state.raP ^ state.rbC;
    state.rcc = state.raU ^ state.rcc;
    state.rcc = state.rcF | state.rcc;
    state.raH = state.rbe & state.rbC;
    state.rcg = state.raP & state.rbC;
    state.raH = state.rcg ^ state.raH;
    state.raH = state.rv | state.raH;

    state.ru = state.rbe & ~state.rcg;
    state.ru = state.rcg ^ state.ru;
    state.ru = state.ru & ~(state.rcF);

    state.rbX = state.rbe & ~state.rcg;
    state.rbX = state.rP ^ state.rbX;
    state.rbX = state.rbX & ~state.rv;

    state.rbD = state.rbe & ~state.rcg;
    state.rbD = state.rbC ^ state.rbD;
    state.rbX = state.rbD ^ state.rbX;
    state.rU = state.rbX ^ state.rU;
    state.rU = state.rbK | state.rU;
    state.rbX = state.rbe & state.rcg;
    state.rbX = state.rP ^ state.rbX;
    state.rbX = state.rbX & ~state.rv;

    state.rbD = state.rbC & ~state.rcg;
    state.rbD = state.rbe & ~state.rbD;

    state.rbU = state.rbe & state.rcg;
    state.rbU = state.rv | state.rbU;
    state.rbU = state.raU ^ state.rbU;
    state.ru = state.rbU ^ state.ru;
    state.rU = state.ru ^ state.rU;
    // rbn is set only here. It then masks a long run of updates (raa, rU, raU, rau, rbv and
    // others), each reading rbn with a different partner.
    state.rbn = state.rU ^ state.rbn;

    state.raa = state.rbn & state.raa;
    state.raa = state.rcm ^ state.raa;
    state.raa = state.rap | state.raa;
    state.rU = state.rbn & ~state.rcm;
    state.rU = state.rcm ^ state.rU;
    state.ru = state.rap | state.rU;
    state.rbU = state.rbn & ~state.rcm;

    state.raU = state.rbn & state.rcm;
    state.raU = state.raF ^ state.raU;

    state.rau = state.rbn & state.rau;
    state.rau = state.rbv ^ state.rau;

    state.rbv = state.rbn & state.raT;
    state.rbv = state.raw ^ state.rbv;

    // rbQ and rbw both start as rap | rbv. rbw later absorbs raU and rbQ absorbs rch, so two
    // separate copies are kept.
    state.rbQ = state.rap | state.rbv;

    state.rbw = state.rap | state.rbv;
    state.ran = state.rbn & state.raw;
    state.rby = state.ran ^ state.rby;
    state.ran = state.rbn & state.rV;
    state.rbN = state.rbn & state.raT;
    state.rbN = state.rbN & ~state.rap;
    state.rbN = state.raU ^ state.rbN;
    state.rQ = state.rbn & ~state.rQ;
    state.rQ = state.rai ^ state.rQ;
    state.rQ = state.rcf & state.rQ;

    state.rV = state.rV ^ state.rbn;
    state.rV = state.rap | state.rV;
    state.rV = state.rU ^ state.rV;

    state.rU = state.rbn & state.rcm;
    state.rU = state.rcm ^ state.rU;
    state.rU = state.rU & ~state.rap;

    state.rai = state.rap & ~state.rbn;

    // rcm's incoming value has already been read by raa, rU, rbU and raU above. Only now is it
    // overwritten with rbn & rcm and further terms.
    state.rcm = state.rbn & state.rcm;
    state.rcm = state.raT ^ state.rcm;
    state.rcm = state.rap | state.rcm;

    state.raU = state.rbn & ~state.raT;
    state.raU = state.raF ^ state.raU;
    state.raM = state.raU & state.rap;
    state.raM = state.rbv ^ state.raM;
    state.rbw = state.raU ^ state.rbw;
    state.rch = state.rbn & state.rch;
    state.rch = state.rbO ^ state.rch;
    state.rbQ = state.rch ^ state.rbQ;
    state.rch = state.rbn & ~state.raF;
    state.rch = state.raT ^ state.rch;
    state.rcm = state.rch ^ state.rcm;
    state.rce = state.rbn & ~state.rce;
    state.rce = state.rN ^ state.rce;
    state.rch = state.rbn & ~state.raT;
    state.rch = state.rbO ^ state.rch;
    state.rcB = state.rbn & ~state.rcB;
    state.rcB = state.rbk ^ state.rcB;
    state.rQ = state.rcB ^ state.rQ;
    // rS absorbs the rQ chain. rQ is then rebuilt from scratch for a new chain ending in an XOR
    // with rch.
    state.rS = state.rQ ^ state.rS;
    state.rQ = state.rbn & ~state.raw;
    state.rQ = state.rcz ^ state.rQ;
    state.rQ = state.rap | state.rQ;
    state.rQ = state.rch ^ state.rQ;
    state.rch = state.rbn & state.raT;
    state.rch = state.raT ^ state.rch;
    state.ru = state.rch ^ state.ru;
    state.rcl = state.rcl | state.rbn;
    state.rcl = state.rN ^ state.rcl;
    state.rbH = state.rbn & ~state.rbH;
    state.rbH = state.rbI ^ state.rbH;
    state.rbH = state.rbH & state.rcf;
    state.rbH = state.rau ^ state.rbH;
    state.rbb = state.rbH ^ state.rbb;
    state.rz = state.rbn & state.rz;
    state.rz = state.rbY ^ state.rz;
    state.rz = state.rcf & ~state.rz;
    state.rz = state.rce ^ state.rz;
    // rz takes an XOR with ray, and rce stores its bitwise complement so both polarities are
    // available. If rz's low four bits are 0101, rce's are 1010.
    state.rz = state.rz ^ state.ray;
    state.rce = ~state.rz;

    state.rbs = state.rbn & ~state.rbs;
    state.rbs = state.rcx ^ state.rbs;
    state.rbs = state.rcf & ~state.rbs;
    state.rbs = state.rcl ^ state.rbs;
    // Same pattern: rbs is XORed with rv, which still holds its incoming value here, and rcl keeps
    // the complement.
    state.rbs = state.rbs ^ state.rv;
    state.rcl = ~state.rbs;

    state.raw = state.raw ^ state.rbn;
    state.raa = state.raw ^ state.raa;
    state.rbR = state.rbC & state.rbR;
    state.rbR = state.rcF ^ state.rbR;
    state.rbL = state.rbR ^ state.rbL;
    state.rbL = state.rg | state.rbL;
    state.rbR = state.rbe & state.rbC;
    state.rbR = state.rbC ^ state.rbR;
    state.rbR = state.rbR & ~state.rv;
    state.rbR = state.raP ^ state.rbR;
    state.rbR = state.rcF | state.rbR;

    state.raw = state.rbe & ~state.rbC;
    state.raw = state.raw & ~state.rv;

    // ra is overwritten only now; its earlier read into rbv had to come first. ra XOR rck then
    // reaches rY through rbL.
    state.ra = state.rbC & ~state.ra;
    state.ra = state.rD ^ state.ra;
    state.rck = state.ra ^ state.rck;
    state.rbL = state.rck ^ state.rbL;
    // rY is updated here and, with rae, rh, rK and raG, forms the base of a dense run of masks.
    // rbL and rck both receive rY & ~rae, and each is extended differently.
    state.rY = state.rbL ^ state.rY;
    state.rbL = state.rY & ~state.rae;
    state.rck = state.rY & ~state.rae;

    state.rav = state.rbC & ~state.rav;
    state.rav = state.rba ^ state.rav;
    state.rav = state.rav & ~state.rc;
    state.rbA = state.rbC & ~state.rbA;
    state.rbA = state.raf ^ state.rbA;

    state.raS = state.rbA ^ state.raS;
    state.raS = state.raS & ~state.rg;
    state.raS = state.rcC ^ state.raS;
    // rad absorbs raS and then masks rcs, ram, rcw and raV. These results are XORed into rbu, raI
    // and rA, and the complements are kept in rcs, raE and rcw.
    state.rad = state.raS ^ state.rad;
    state.rcs = state.rad & ~state.rcs;
    state.rcs = state.rcA ^ state.rcs;
    state.rbu = state.rcs ^ state.rbu;
    state.rcs = ~state.rbu;

    state.ram = state.rad & state.ram;
    state.ram = state.raE ^ state.ram;
    state.ram = state.ram ^ state.rcF;
    state.raE = ~state.ram;
    state.rcw = state.rad & ~state.rcw;
    state.rcw = state.rbh ^ state.rcw;
    state.raI = state.rcw ^ state.raI;
    state.rcw = ~state.raI;

    state.raV = state.rad & state.raV;
    state.raV = state.rbM ^ state.raV;
    state.rA = state.raV ^ state.rA;

    state.raV = state.rbC ^ state.rbe;
    state.raH = state.raV ^ state.raH;
    // raV = raP | rbC. rbM and rcg use rbe & ~raV and rbe & raV, and ri absorbs raV before being
    // masked by the complement of rcF.
    state.raV = state.raP | state.rbC;
    state.rbM = state.rbe & ~state.raV;
    state.rbM = state.rcg ^ state.rbM;
    state.rcg = state.rbe & state.raV;
    state.rcg = state.raV ^ state.rcg;
    state.rcg = state.rv | state.rcg;
    state.rcg = state.rbM ^ state.rcg;
    state.ri = state.raV ^ state.ri;

    state.ri = state.ri & ~(state.rcF);
    state.ri = state.rcg ^ state.ri;

    state.rcg = state.rbe & ~state.raV;
    state.rcg = state.raP ^ state.rcg;
    state.rcg = state.rcg & ~state.rv;
    state.rcg = state.rcy ^ state.rcg;

    state.rcc = state.rcg ^ state.rcc;
    state.rcg = state.rbe & ~state.raV;
    state.rcg = state.rP ^ state.rcg;
    state.rcg = state.rcg & state.rv;
    state.rcg = state.raP ^ state.rcg;
    state.rbR = state.rcg ^ state.rbR;
    state.rbR = state.rbR | state.rbK;
    state.rbR = state.ri ^ state.rbR;
    // rh is accumulated from rbR here. The large fan-out that follows (rbR, ri, rcg, rbh, rcA,
    // raS, rbY, rba and more) depends on this new rh and on raG, rK, rY and rae.
    state.rh = state.rbR ^ state.rh;
    state.rbR = state.rh & ~state.raG;
    state.ri = state.rh & ~state.rae;
    state.rcg = state.rh & ~state.ri;
    state.rcg = state.rY & ~state.rcg;
    state.rck = state.ri ^ state.rck;
    state.rP = state.ri ^ state.rY;
    state.rcy = state.rY & state.ri;
    state.rbM = state.rY & state.ri;
    state.rbh = state.rh & ~state.raG;
    state.rbh = state.rK ^ state.rbh;
    state.rcA = state.rh & ~state.rK;
    state.raS = state.rh ^ state.rK;
    state.rcC = state.raG | state.raS;
    state.rbA = state.raS & ~state.raG;
    state.raf = state.raG | state.raS;
    state.rba = state.raS & ~state.raG;
    state.ra = state.rY & state.rh;
    state.rcx = state.rY & ~state.rh;
    state.rbY = state.raG | state.rh;
    state.rbY = state.raS ^ state.rbY;
    // raS is reused several times: first as rh ^ rK, then rK | rh, then (rK | rh) & ~rK, which
    // equals rh & ~rK, then rY & rh. Each value is read only by the lines before the next
    // assignment.
    state.raS = state.rK | state.rh;

    state.rbH = state.raG | state.raS;

    state.raS = state.raS & ~state.rK;
    state.rau = state.raG | state.raS;

    state.rbH = state.raS ^ state.rbH;
    state.raS = state.rY & state.rh;
    state.rbI = state.rY & ~state.rh;
    state.rN = state.rae | state.rh;
    state.rch = state.rN ^ state.rY;
    state.rcz = state.rY & ~state.rN;
    state.rcz = state.rae ^ state.rcz;
    state.rcB = state.rY & ~state.rN;
    state.rbL = state.rN ^ state.rbL;
    state.rbL = state.raT & ~state.rbL;
    state.rN = state.rY & ~state.rh;
    state.rN = state.ri ^ state.rN;
    state.rbk = state.rh & state.rK;
    // rK & ~(rh & rK) equals rK & ~rh. For rK=1100 and rh=1010 this is 0100.
    state.rbO = state.rK & ~state.rbk;
    state.rcC = state.rbO ^ state.rcC;
    state.rba = state.rbO ^ state.rba;
    state.raU = state.raG | state.rbO;
    state.raU = state.rbO ^ state.raU;
    state.rbJ = state.rbk ^ state.rbJ;
    // rbk is reused as rae & ~rh and read by rbO, rcg, raS, rbM, rbv, ras, rbI and rcb.
    state.rbk = state.rae & ~state.rh;
    state.rbO = state.rY & ~state.rbk;

    state.rcg = state.rbk ^ state.rcg;
    state.raS = state.rbk ^ state.raS;
    state.rbM = state.rbk ^ state.rbM;
    state.rbv = state.rbk | state.rh;
    state.rcy = state.rbv ^ state.rcy;
    state.rbO = state.rbv ^ state.rbO;
    state.rbO = state.raT & state.rbO;

    state.rbv = state.rY & ~state.rbk;
    state.rbv = state.rbk ^ state.rbv;

    state.ras = state.rY & state.rbk;
    state.ras = state.ri ^ state.ras;
    state.rbI = state.rbk ^ state.rbI;
    state.rcb = state.rbk ^ state.rY;
    state.raK = state.rY & state.rh;
    state.raK = state.rae ^ state.raK;
    state.raJ = state.rae ^ state.rh;
    state.rw = state.rY & state.raJ;
    state.rw = state.rae ^ state.rw;
    state.raO = state.raJ ^ state.rY;
    state.rcx = state.raJ ^ state.rcx;
    state.raJ = state.rK & ~state.rh;
    state.rbR = state.raJ ^ state.rbR;
    state.rar = state.rh ^ state.raG;
    // raV still holds raP | rbC, so clearing rbC leaves raP & ~rbC; for raP=1010 and rbC=0110 that
    // is 1000. The next line is the first write to rv in this method, so every read of its
    // incoming value must come before it.
    state.raV = state.raV & ~(state.rbC);
    state.rv = state.rv | state.raV;
    state.rv = state.rbD ^ state.rv;
    state.rv = state.rv & ~(state.rcF);
    state.rbD = state.rbe & ~state.rbC;
    state.rbD = state.rbC ^ state.rbD;
    state.rbX = state.rbD ^ state.rbX;
    state.rv = state.rbX ^ state.rv;
    state.rv = state.rv & ~(state.rbK);
    state.rv = state.rcc ^ state.rv;
    state.rbl = state.rv ^ state.rbl;

    // rv is reused as raL & ~rbl. rbX and rbo both hold rbl | raL, and rbD, rbf and the first rH
    // step hold raL & ~rbl.
    state.rv = state.raL & ~state.rbl;
    state.rcc = state.raL ^ state.rbl;
    state.rbX = state.rbl | state.raL;
    state.rbD = state.raL & ~state.rbl;
    state.rbo = state.rbl | state.raL;

    state.rbf = state.raL & ~state.rbl;

    state.rH = state.raL & ~state.rbl;

    // raL ^ (raL & ~rbl) leaves raL & rbl, so rH ends as rbE with the bits of raL & rbl & rbi
    // removed.
    state.rH = state.raL ^ state.rH;
    state.rH = state.rH & state.rbi;
    state.rH = state.rbE & ~state.rH;

    state.raA = state.rbC & ~state.raA;
    state.raA = state.rD ^ state.raA;
    state.rav = state.raA ^ state.rav;
    state.rav = state.rav | state.rg;
    state.rav = state.rca ^ state.rav;
    // rJ absorbs the rav chain. Most lines from here to the end mask with rJ or its complement, so
    // they must follow this update, while rJ's reads in the rh groups needed the old value.
    state.rJ = state.rav ^ state.rJ;

    state.rav = state.rat & ~state.rJ;
    state.rav = state.rd ^ state.rav;

    state.rav = state.rC | state.rav;

    // rcq ^ (rcq & ~rJ) equals rcq & rJ. raA then keeps those bits where rC is clear.
    state.rca = state.rcq & ~state.rJ;
    state.rca = state.rcq ^ state.rca;
    state.raA = state.rca & ~state.rC;

    state.rcA = state.rcA & state.rJ;
    state.rcA = state.raU ^ state.rcA;

    state.rcA = state.rd & state.rcA;

    state.rD = state.rJ | state.rat;
    state.rD = state.rr ^ state.rD;
    state.rD = state.rC & ~state.rD;

    state.rbA = state.rJ & ~state.rbA;
    state.rbA = state.rbH ^ state.rbA;
    state.rbH = state.raX & ~state.rJ;

    // (rJ | rd) ^ rd equals rJ & ~rd. For rJ=1100 and rd=1010 that is 0100.
    state.rbV = state.rJ | state.rd;
    state.rbV = state.rd ^ state.rbV;

    state.raA = state.rbV ^ state.raA;
    state.rbS = state.rbV ^ state.rbS;
    state.rbS = state.rab & ~state.rbS;
    state.rbS = state.raA ^ state.rbS;

    state.rbV = state.rbV & ~state.rC;
    // raA = rJ | rr is read three times as rC & ~raA, into rbg, rB and raA itself. The third read
    // overwrites raA, so it must come last.
    state.raA = state.rJ | state.rr;
    state.rbg = state.rC & ~state.raA;
    state.rbg = state.raX ^ state.rbg;
    state.rbg = state.rab & state.rbg;

    state.rB = state.rC & ~state.raA;
    state.rB = state.rbH ^ state.rB;
    state.rbg = state.rB ^ state.rbg;
    state.raA = state.rC & ~state.raA;
    state.raA = state.rd ^ state.raA;
    state.raA = state.rab & ~state.raA;
    state.raq = state.rJ | state.raq;
    state.raq = state.rat ^ state.raq;
    state.rbx = state.raq ^ state.rbx;
    state.raA = state.rbx ^ state.raA;
    state.rbx = state.rct ^ state.rJ;
    state.rbV = state.rbx ^ state.rbV;
    state.rcC = state.rcC & ~state.rJ;
    state.rcC = state.raU ^ state.rcC;
    state.rcC = state.rd & ~state.rcC;
    state.raU = state.raQ & ~state.rJ;
    state.raU = state.rcq ^ state.raU;
    state.raY = state.raU ^ state.raY;
    state.raY = state.rab & state.raY;
    state.rav = state.raU ^ state.rav;

    state.raQ = state.raQ & ~state.rJ;
    state.raQ = state.rC & ~state.raQ;
    state.raQ = state.rbx ^ state.raQ;
    state.rbh = state.rJ & state.rbh;
    state.rbh = state.rar ^ state.rbh;
    state.rar = state.rC | state.rJ;
    state.raY = state.rar ^ state.raY;
    state.raf = state.rJ | state.raf;
    state.raf = state.raJ ^ state.raf;
    state.raf = state.rd & state.raf;
    state.raf = state.rbh ^ state.raf;
    state.raJ = state.rJ & state.raJ;
    state.raJ = state.rau ^ state.raJ;
    state.raJ = state.rd & ~state.raJ;
    state.raJ = state.rbA ^ state.raJ;
    state.rbA = state.rcq & ~state.rJ;
    state.rbA = state.rct ^ state.rbA;
    state.rbA = state.rbA & ~state.rC;
    state.rbA = state.rca ^ state.rbA;
    state.rbA = state.rab & ~state.rbA;
    state.rbR = state.rJ & state.rbR;
    state.rbR = state.rbY ^ state.rbR;
    state.rcC = state.rbR ^ state.rcC;
    state.rba = state.rJ & ~state.rba;
    state.rba = state.rbJ ^ state.rba;
    state.rcA = state.rba ^ state.rcA;
    state.rba = state.rat & ~state.rJ;
    state.rba = state.raX ^ state.rba;
    state.rba = state.rba & ~state.rC;
    state.rba = state.rbx ^ state.rba;
    state.rbA = state.rba ^ state.rbA;
    state.rct = state.rJ | state.rct;
    state.rct = state.rat ^ state.rct;
    state.rD = state.rct ^ state.rD;
    state.rD = state.rab & ~state.rD;
    state.rD = state.rbV ^ state.rD;
    // rr ^ (rr & ~rJ) leaves rr & rJ. rbV then drops the rC bits, XORs in rJ and is masked with
    // rab before rav is folded in.
    state.rbV = state.rr & ~state.rJ;
    state.rbV = state.rr ^ state.rbV;
    state.rbV = state.rbV & ~state.rC;
    state.rbV = state.rJ ^ state.rbV;
    state.rbV = state.rab & state.rbV;
    state.rbV = state.rav ^ state.rbV;
    // rcq is narrowed in place to rcq & ~rJ & rC, after its earlier reads into rca, raU and rbA.
    state.rcq = state.rcq & ~state.rJ;
    state.rcq = state.rcq & state.rC;
    state.rcq = state.rab & ~state.rcq;
    state.rcq = state.raQ ^ state.rcq;
    // raQ is reused as raP & ~rbC & rbe. It feeds both rcD and raw, which are then combined and
    // accumulated into rL.
    state.raQ = state.raP & ~state.rbC;
    state.raQ = state.rbe & state.raQ;
    state.rcD = state.raQ ^ state.rcD;
    state.rcD = state.rcF | state.rcD;
    state.rcD = state.raV ^ state.rcD;
    state.rcD = state.rcD & ~state.rbK;
    state.raw = state.raQ ^ state.raw;
    state.raw = state.rcF | state.raw;
    state.raw = state.raH ^ state.raw;
    state.rcD = state.raw ^ state.rcD;

    state.rL = state.rcD ^ state.rL;
    // raN is narrowed by the complement of rR as the last step, and its value stays in the state
    // for whatever runs next.
    state.raN = state.rR & ~state.raN;
  }
}
