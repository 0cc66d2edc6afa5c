/*
 * Step sizes whose value matches the number in their name: Lv1 to Lv50 in steps of one, then Lv100
 * alone, with nothing from 51 to 99.
 */
package dra.smartcontroller.view.workcellmanager.vision.common

enum class IncrementLevel(val value: Int) {
    Lv1(1), Lv2(2), Lv3(3), Lv4(4), Lv5(5), Lv6(6), Lv7(7), Lv8(8), Lv9(9), Lv10(10)
    , Lv11(11), Lv12(12), Lv13(13), Lv14(14), Lv15(15), Lv16(16), Lv17(17), Lv18(18), Lv19(19), Lv20(20)
    , Lv21(21), Lv22(22), Lv23(23), Lv24(24), Lv25(25), Lv26(26), Lv27(27), Lv28(28), Lv29(29), Lv30(30)
    , Lv31(31), Lv32(32), Lv33(33), Lv34(34), Lv35(35), Lv36(36), Lv37(37), Lv38(38), Lv39(39), Lv40(40)
    , Lv41(41), Lv42(42), Lv43(43), Lv44(44), Lv45(45), Lv46(46), Lv47(47), Lv48(48), Lv49(49), Lv50(50)
    , Lv100(100)
    /**
     * The semicolon only closes the entry list; no members follow it.
     */
    ;
}
