package com.ads;

/**
 * The shared bit slices that the five BlockTransforms read and rewrite in place. Each field is one
 * slice; every bit position is a lane of its own.
 */
final class CipherState {
    int rA, rB, rC, rD, rE, rH, rI, rJ, rK, rL, rM, rN, rO, rP, rQ, rR, rS, rU, rV, rX, rY, rZ, ra;
    int raA, raD, raE, raF, raG, raH, raI, raJ, raK, raL, raM, raN, raO, raP, raQ, raR, raS, raT;
    int raU, raV, raW, raX, raY, raa, rab, rad, rae, raf, rag, rai, ral, ram, ran, rao, rap, raq;
    int rar, ras, rat, rau, rav, raw, ray, rb, rbA, rbB, rbC, rbD, rbE, rbF, rbG, rbH, rbI, rbJ;
    int rbK, rbL, rbM, rbN, rbO, rbQ, rbR, rbS, rbT, rbU, rbV, rbX, rbY, rbZ, rba, rbb, rbe, rbf;
    int rbg, rbh, rbi, rbj, rbk, rbl, rbn, rbo, rbp, rbr, rbs, rbt, rbu, rbv, rbw, rbx, rby, rc;
    int rcA, rcB, rcC, rcD, rcE, rcF, rca, rcb, rcc, rce, rcf, rcg, rch, rci, rcj, rck, rcl, rcm;
    int rcp, rcq, rcr, rcs, rct, rcu, rcv, rcw, rcx, rcy, rcz, rd, re, rf, rg, rh, ri, rj, rm, rn;
    int ro, rp, rq, rr, rs, rt, ru, rv, rw, rx, ry, rz, slice0, slice1, slice2, slice3, slice4;
    int slice5, slice6, slice7, slice8, slice9, slice10, slice11, slice12, slice13, slice14;
    int slice15, slice16, slice17, slice18, slice21, slice22, slice24, slice25, slice26, slice27;
    int slice28, slice29, slice30, slice31, slice32, slice33, slice34, slice35, slice36, slice37;
    int slice38, slice39, slice40, slice41, slice42, slice43, slice44, slice46, slice47, slice49;
    int slice50, slice51, slice52, slice53, slice54, slice55, slice56, slice57, slice59, slice60;
    int slice61, slice62, slice63, slice64, slice65, slice66, slice67, slice68, slice69, slice70;
    int slice71, slice72, slice73, slice74, slice75, slice76, slice77, slice78, slice79, slice80;
    int slice81, slice82, slice83, slice84, slice85, slice86, slice87, slice88, slice89, slice90;
    int slice91, slice92, slice93, slice94, slice95, slice96, slice97, slice98, slice99, slice100;
    int slice101, slice102, slice103, slice104, slice105, slice106, slice107, slice108, slice109;
    int slice110, slice111, slice112, slice113, slice114, slice115, slice116, slice117, slice118;
    int slice119, slice120, slice121, slice122, slice123, slice124, slice125, slice126, slice127;
    int slice128, slice129, slice130, slice131, slice132, slice133, slice134, slice135, slice136;
    int slice137, slice138, slice139, slice140, slice141, slice142, slice143, slice144, slice145;
    int slice146, slice147, slice148, slice149, slice150, slice151, slice152, slice153, slice154;
    int slice155, slice156, slice157, slice158, slice159, slice160, slice161, slice162, w0, w1, w2;
    int w3, w4, w5, w6, w8, w9, w10, w11, w12, w13, w14, w15, w16, w17, w18, w19, w20, w21, w22;
    int w23, w25, w26, w27, w28, w29, w30, w31, w32, w33, w34, w35, w36, w37, w39, w40, w41, w42;
    int w43, w44, w45, w46, w48, w49, w50, w51, w52, w53, w54, w55, w56, w57, w58, w59, w60, w61;
    int w62, w63, w64, w65, w66, w67, w68, w69, w70, w71, w72, w73, w74, w75, w76, w77, w78, w79;
    int w80, w81, w82, w83, w85, w86, w87, w88, w89, w90, w91, w92, w93, w94, w95, w96, w97, w98;
    int w99, w100, w101, w102, w103, w104, w105, w106, w107, w108, w109, w110, w111, w112, w113;
    int w114, w115, w116, w117, w118, w119, w120, w121, w122, w124, w125, w126, w127, w128, w129;
    int w130, w131, w132, w133, w134, w136, w137, w138, w139, w140, w141, w142, w143, w144, w145;
    int w146, w147, w148, w149, w150, w151, w152, w153, w154, w155, w156, w157, w158, w159, w160;
    int w161, w162, w163, w164, w165, w166, w167, w168, w169, w170, w171, w172, w173, w174, w175;
    int w176, w177, w178, w179, w180, w181, w182, w183, w184, w185, w186, w187, w188, x0, x1, x2;
    int x3, x4, x5, x6, x7, x8, x9, x10, x11, x12, x13, x14, x15, x16, x17, x18, x19, x20, x21, x22;
    int x23, x24, x25, x26, x27, x28, x29, x30, x31, x32, x33, x34, x35, x36, x37, x38, x39, x40;
    int x41, x42, x43, x44, x45, x46, x47, x48, x49, x50, x51, x52, x53, x54, x55, x56, x57, x58;
    int x59, x60, x61, x62, x63, x64, x65, x66, x67, x68, x69, x70, x71, x72, x73, x74, x75, x76;
    int x77, x78, x79, x80, x81, x82, x83, x84, x85, x86, x87, x88, x89, x90, x91, x92, x93, x94;
    int x95, x96, x97, x98, x99, x100, x101, x102, x103, x104, x105, x106, x107, x108, x109, x110;
    int x111, x112, x113, x114, x115, x116, x117, x118, x119, x120, x121, x122, x123, x124, x125;
    int x126, x127, x128, x129, x130, x131, x132, x133, x134, x135, x136, x137, x138, x139, x140;
    int x141, x142, x143, x144, x145, x146, x147, x148, x149, x150, x151, x152, x153, x154, x155;
    int x156, x157, x158, x159, x160, x161, x162, x163, x164, x165, x166, x167, x168, x169, x170;
    int x171;
}
