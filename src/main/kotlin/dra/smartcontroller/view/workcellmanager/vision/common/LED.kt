/*
 * Eleven LED levels, rising by 100 from 0 at Lv0 to 1000 at Lv10.
 */
package dra.smartcontroller.view.workcellmanager.vision.common

enum class LED(val value: Int) {
    Lv0(0), Lv1(100), Lv2(200), Lv3(300), Lv4(400), Lv5(500), Lv6(600), Lv7(700), Lv8(800), Lv9(900), Lv10(1000)
}
