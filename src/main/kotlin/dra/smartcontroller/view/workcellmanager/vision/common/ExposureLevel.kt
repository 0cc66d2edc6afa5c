/*
 * Eleven exposure steps rising by 2660000 each, from 2660000 at Lv0 to 29260000 at Lv10.
 */
package dra.smartcontroller.view.workcellmanager.vision.common

enum class ExposureLevel(val value: Int) {
    Lv0(2660_000), Lv1(5320_000), Lv2(7980_000), Lv3(10640_000), Lv4(13300_000), Lv5(15960_000), Lv6(18620_000), Lv7(21280_000), Lv8(23940_000), Lv9(26600_000), Lv10(29260_000)
}
