/*
 * Declares a TornadoFX fragment that binds a large set of JavaFX buttons from its FXML layout by
 * fx:id, plus a helper that lays a float array into a fixed 25-slot block of a larger send buffer.
 * Each button property resolves its node through the fxid() delegate when read, so the matching
 * FXML must be loaded first. The helper writes into the caller's buffer in place and returns the
 * next free index, so several blocks can be chained into one buffer by passing each result on as
 * the next start index.
 */
package dra.smartcontroller.view.test

import javafx.scene.control.Button
import tornadofx.Fragment

class PacketTestView : Fragment() {

    /**
     * Every Button property below is matched to the FXML by its property name, so renaming one
     * needs the same change to its fx:id; btn0226m and btn0226 are separate properties and each
     * needs its own id.
     */
    private val btn1126: Button by fxid()

    private val btn1127: Button by fxid()

    private val btn1128: Button by fxid()

    private val btn1129: Button by fxid()

    private val btn1130: Button by fxid()

    private val btn1131: Button by fxid()

    private val btn1304: Button by fxid()

    private val btn1305: Button by fxid()

    private val btn1708: Button by fxid()

    private val btn1709: Button by fxid()

    private val btn1401: Button by fxid()

    private val btn1402: Button by fxid()

    private val btn1403: Button by fxid()

    private val btn1404: Button by fxid()

    private val btn1405: Button by fxid()

    private val btn1406: Button by fxid()

    private val btn1407: Button by fxid()

    private val btn1408: Button by fxid()

    private val btn1409: Button by fxid()

    private val btn1410: Button by fxid()

    private val btn1411: Button by fxid()

    private val btn9999: Button by fxid()

    private val btn10000: Button by fxid()

    private val btn0223: Button by fxid()

    private val btn1132: Button by fxid()

    private val btn1710: Button by fxid()

    private val btn0224: Button by fxid()

    private val btn0225: Button by fxid()

    private val btn0226m: Button by fxid()

    private val btn0227: Button by fxid()

    private val btn0228: Button by fxid()

    private val btn0229: Button by fxid()

    private val btn0230: Button by fxid()

    private val btn0231: Button by fxid()

    private val btn0232: Button by fxid()

    private val btnEmergencyStopStart: Button by fxid()

    private val btn1133: Button by fxid()

    private val btn1214: Button by fxid()

    private val btn0307: Button by fxid()

    private val btn1761: Button by fxid()

    private val btn0234: Button by fxid()

    private val btn0235: Button by fxid()

    private val btn0236: Button by fxid()

    private val btn0237: Button by fxid()

    private val btn0308: Button by fxid()

    private val btn1508: Button by fxid()

    private val btn1509: Button by fxid()

    private val btn1134: Button by fxid()

    private val btn0238: Button by fxid()

    private val btn1135: Button by fxid()

    private val btn1711: Button by fxid()

    private val btn1712: Button by fxid()

    private val btn1713: Button by fxid()

    private val btn0239: Button by fxid()

    private val btn1136: Button by fxid()

    private val btn1137: Button by fxid()

    private val btn1215: Button by fxid()

    private val btn1216: Button by fxid()

    private val btn1714: Button by fxid()

    private val btn1715: Button by fxid()

    private val btn1716: Button by fxid()

    private val btn1717: Button by fxid()

    private val btn1718: Button by fxid()

    private val btn1138: Button by fxid()

    private val btn1139: Button by fxid()

    private val btn1140: Button by fxid()

    private val btn1141: Button by fxid()

    private val btn1510: Button by fxid()

    private val btn1719: Button by fxid()

    private val btn1750: Button by fxid()

    private val btn1751: Button by fxid()

    private val btn1752: Button by fxid()

    private val btn1753: Button by fxid()

    private val btn1754: Button by fxid()

    private val btn1755: Button by fxid()

    private val btn1756: Button by fxid()

    private val btn1757: Button by fxid()

    private val btn1758: Button by fxid()

    private val btn1759: Button by fxid()

    private val btn1760: Button by fxid()

    private val btn1762: Button by fxid()

    private val btn1763: Button by fxid()

    private val btn1764: Button by fxid()

    private val btn0240: Button by fxid()

    private val btn0241: Button by fxid()

    private val btn0233: Button by fxid()

    private val btn0226: Button by fxid()

    private val btn0107: Button by fxid()

    private val btn0242: Button by fxid()

    private val btn1217: Button by fxid()

    private val btn1720: Button by fxid()

    private val btn1721: Button by fxid()

    private val btn1765: Button by fxid()

    private val btn1142: Button by fxid()

    private val btn1766: Button by fxid()

    private val btn1767: Button by fxid()

    // Copies pose into sendFloat from sendFloatIdx on, pads with zeros up to 25 values
    // and returns the index after the last written value.
    private fun makeAreaFloat(pose: FloatArray, sendFloat: FloatArray, sendFloatIdx: Int): Int {
        // Writing starts at sendFloatIdx, so sendFloat must hold at least sendFloatIdx plus the
        // larger of pose.size and 25 slots; otherwise an ArrayIndexOutOfBoundsException is thrown
        // part-way, after earlier slots have already been overwritten.
        var returnValue = sendFloatIdx
        for (tempF1 in pose) {
            sendFloat[returnValue] = tempF1
            returnValue++
        }
        // If pose has more than 25 values, 0 until a negative number is an empty range, so no
        // padding is written and the block is longer than 25. Example: a pose of 6 values at index
        // 10 fills slots 10 to 15 with pose and slots 16 to 34 with zeros.
        for (i in 0 until 25 - pose.size) {
            sendFloat[returnValue] = 0.0f
            returnValue++
        }
        // When pose.size is at most 25, the result is sendFloatIdx + 25 (35 in the example above),
        // which is the start of the next block; an empty pose yields 25 zeros.
        return returnValue
    }

}
