/*
 * Builds a test window whose buttons send fixed, hand-filled packets when clicked. The layout and
 * all controls come from an FXML file, and the fxid delegates resolve each button, text area and
 * label by its fx:id, so every property name must match an id in that file. The init block runs
 * once per instance and attaches a click handler to the buttons. Each handler that acts either
 * builds one packet, sets a few fields inside apply and passes it to transmit, or closes the
 * window. onDock then writes a fixed node name into the first label every time the fragment is
 * docked.
 */
package dra.smartcontroller.view.test

import tornadofx.Fragment
import dra.engine.IoController
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextArea
import dra.common.view.fxml2
import tornadofx.action

/**
 * Being a Fragment rather than a View, TornadoFX creates a new instance for each request instead
 * of reusing one, so every opened window loads its own FXML and registers its own set of handlers.
 */
class PacketTestView : Fragment(){
    /**
     * Resolved lazily through TornadoFX injection on first access, so the controller comes from
     * the component scope rather than being constructed by this fragment.
     */
    private val io: IoController by inject()

    // Layout comes from the FXML file; the controls below are bound by fx:id
    override val root: Parent by fxml()

    /**
     * Each fxid delegate looks up the node whose fx:id equals the property name when the property
     * is first read. Renaming a property without renaming the id in the FXML makes that lookup
     * fail at the first read, which for these controls happens in init.
     */
    private val btn1001: Button by fxid()
    private val btn0101A: Button by fxid()
    private val btn0101B: Button by fxid()
    private val btn0101C: Button by fxid()
    private val btnDeviceNo: Button by fxid()
    private val btnClose: Button by fxid()
    private val btn01011: Button by fxid()
    private val btn01013: Button by fxid()
    private val btn01014: Button by fxid()
    private val btn01015: Button by fxid()
    private val btn01016: Button by fxid()
    private val btn01017: Button by fxid()
    private val btn01018: Button by fxid()
    private val btn01019: Button by fxid()
    private val btn010110: Button by fxid()
    private val btn010111: Button by fxid()
    private val btn010112: Button by fxid()
    private val btn0102: Button by fxid()
    private val btn0103: Button by fxid()
    private val btn01041: Button by fxid()
    private val btn01042: Button by fxid()
    private val btn01043: Button by fxid()
    private val btn01044: Button by fxid()
    private val btn01045: Button by fxid()
    private val btn01046: Button by fxid()
    private val btn01047: Button by fxid()
    private val btn01048: Button by fxid()
    private val btn0401: Button by fxid()
    private val btn0402: Button by fxid()
    private val btn0403: Button by fxid()
    private val btn1101: Button by fxid()
    private val btn1102: Button by fxid()
    private val btn1103: Button by fxid()
    private val btn1104: Button by fxid()
    private val btn1105: Button by fxid()
    private val btn1106: Button by fxid()
    private val btn1107: Button by fxid()
    private val btn1201: Button by fxid()
    private val btn1202: Button by fxid()
    private val btn1203: Button by fxid()
    private val btn1204: Button by fxid()
    private val btn1205: Button by fxid()
    private val btn1206: Button by fxid()
    private val btn1207: Button by fxid()
    private val btn1301: Button by fxid()
    /**
     * A separate control from btn1401; only btn1401's handler sends Packet1401, while a click on
     * this one sends nothing.
     */
    private val btn1401u: Button by fxid()
    private val btn1501: Button by fxid()
    private val btn1502: Button by fxid()
    private val btn1503: Button by fxid()
    private val btn1504: Button by fxid()
    private val btn1505: Button by fxid()
    private val btn1601: Button by fxid()
    private val btn1602: Button by fxid()
    private val btn1603: Button by fxid()
    private val btn1604: Button by fxid()
    private val btn1605: Button by fxid()
    private val btn1606: Button by fxid()
    private val btn1607: Button by fxid()
    private val btn1608: Button by fxid()
    private val btn1701: Button by fxid()
    private val btn1801: Button by fxid()
    private val btn1802: Button by fxid()
    private val btn1803: Button by fxid()
    private val btn1804: Button by fxid()
    private val btn1805: Button by fxid()
    private val btn1806: Button by fxid()
    private val btn1807: Button by fxid()
    private val btn1808: Button by fxid()
    /**
     * Neither text area is written by this class; init only reads them, so their content is
     * whatever the FXML or the user puts there.
     */
    private val textarea1: TextArea by fxid()
    private val textarea2: TextArea by fxid()
    /**
     * The only label this class writes to, in onDock; lbl13 and lbl14 are only read in init.
     */
    private val lbl1: Label by fxid()
    private val lbl13: Label by fxid()
    private val lbl14: Label by fxid()
    private val btn01049: Button by fxid()
    private val btn0101D: Button by fxid()
    private val btn1208: Button by fxid()
    private val btn1209: Button by fxid()
    private val btn1108: Button by fxid()
    private val btn1210: Button by fxid()
    private val btn1211: Button by fxid()
    private val btn1506: Button by fxid()
    private val btn1609: Button by fxid()
    private val btn1610: Button by fxid()
    private val btn1702: Button by fxid()
    private val btn1703: Button by fxid()
    private val btn1704: Button by fxid()
    private val btn1705: Button by fxid()
    private val btn0105: Button by fxid()
    private val btn1109: Button by fxid()
    private val btn1110: Button by fxid()
    private val btn1706: Button by fxid()
    private val btn0208: Button by fxid()
    private val btn1809: Button by fxid()
    private val btn1810: Button by fxid()
    private val btn1412: Button by fxid()
    private val btn1413: Button by fxid()
    private val btn1111: Button by fxid()
    private val btn1112: Button by fxid()
    private val btn1722: Button by fxid()
    private val btn1707: Button by fxid()
    private val btn0210: Button by fxid()
    private val btn0211: Button by fxid()
    private val btn1114: Button by fxid()
    private val btn1115: Button by fxid()
    private val btn0106: Button by fxid()
    private val btn0212: Button by fxid()
    private val btn0306: Button by fxid()
    private val btn1116: Button by fxid()
    private val btn1507: Button by fxid()
    private val btn0213: Button by fxid()
    private val btn1117: Button by fxid()
    private val btnDrlMessage: Button by fxid()
    private val btnSafetyStop: Button by fxid()
    private val btn0214: Button by fxid()
    private val btn0215: Button by fxid()
    private val btn0216: Button by fxid()
    private val btn0217: Button by fxid()
    private val btn0218: Button by fxid()
    private val btn0219: Button by fxid()
    private val btn0220: Button by fxid()
    private val btn0221: Button by fxid()
    private val btn0222: Button by fxid()
    private val btn1212: Button by fxid()
    private val btn1213: Button by fxid()
    private val btn1118: Button by fxid()
    private val btn1119: Button by fxid()
    private val btn1120: Button by fxid()
    private val btn1121: Button by fxid()
    private val btn1122: Button by fxid()
    private val btn1123: Button by fxid()
    private val btn1124: Button by fxid()
    private val btn1125: Button by fxid()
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
    /**
     * A separate control with its own fx:id from btn0226, declared further down; both get their
     * own handler in init.
     */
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

    /**
     * Reading each button here resolves it from the loaded FXML, so these registrations depend on
     * root loading successfully. Each lambda runs on the JavaFX application thread when its button
     * is clicked, and a new packet object is built on every click, so no packet is shared between
     * sends.
     */
    init {
        // apply sets the field and returns the same packet, so transmit receives the configured
        // instance; the same pattern is used by every sending handler below.
        btn1001.action {
            transmit(Packet1001().apply { sid = "S001" })
        }
        // Sends Packet0101 with nodeCount 23, while btn01049 below sends Packet0104 with nodeCount
        // 22; the two differ in packet type as well as count.
        btn0101A.action {
            transmit(Packet0101().apply { nodeCount = 23 })
        }
        // A handler with an empty body still consumes the click, so pressing any button whose
        // lambda is empty sends nothing and changes nothing.
        btn0101B.action {  }
        btn0101C.action {  }
        btnDeviceNo.action {  }
        // Closes the window or container this fragment was opened in; it builds no packet.
        btnClose.action { close() }
        btn01011.action {  }
        btn01013.action {  }
        btn01014.action {  }
        btn01015.action {  }
        btn01016.action {  }
        btn01017.action {  }
        btn01018.action {  }
        btn01019.action {  }
        btn010110.action {  }
        btn010111.action {  }
        btn010112.action {  }
        btn0102.action {  }
        btn0103.action {  }
        btn01041.action {  }
        btn01042.action {  }
        btn01043.action {  }
        btn01044.action {  }
        btn01045.action {  }
        btn01046.action {  }
        btn01047.action {  }
        btn01048.action {  }
        btn0401.action {  }
        btn0402.action {  }
        btn0403.action {  }
        btn1101.action {  }
        btn1102.action {  }
        btn1103.action {  }
        btn1104.action {  }
        btn1105.action {  }
        btn1106.action {  }
        btn1107.action {  }
        btn1201.action {  }
        btn1202.action {  }
        btn1203.action {  }
        btn1204.action {  }
        btn1205.action {  }
        btn1206.action {  }
        btn1207.action {  }
        btn1301.action {  }
        btn1401u.action {  }
        // No fields are set, so the packet goes out with whatever defaults its class gives it.
        btn1501.action { transmit(Packet1501()) }
        // An apply with an empty block sends the same as a bare construction: the packet keeps its
        // defaults.
        btn1502.action { transmit(Packet1502().apply { }) }
        btn1503.action {  }
        // Sets byteCount 1000, totalFrag 5 and fragId 1 with a fixed id. Since all four are
        // constants, every click sends an identical packet; sending other fragments of the same
        // transfer means changing fragId by hand.
        btn1504.action { transmit(Packet1504().apply { id = "2525523-struct_data"
            byteCount = 1000
            totalFrag = 5
            fragId = 1
        })}
        // Unlike the 1504 handler, totalFrag and fragId are both 0 and byteCount is 1024. The id
        // string is passed through exactly as written, including its non-ASCII character.
        btn1505.action { transmit(Packet1505().apply { id = "ñf-struct_data"
        byteCount = 1024
        totalFrag = 0
        fragId = 0}) }
        // Sets name, ip and id. The same id string is used again in the 0225 handler and at the
        // start of the 1504 id, each written separately, so changing one leaves the others as they
        // are.
        btn1601.action { transmit(Packet1601().apply { name = "device"
        ip = "192.168.2.44"
        id = "2525523" }) }
        btn1602.action {  }
        btn1603.action {  }
        btn1604.action {  }
        btn1605.action { transmit(Packet1605()) }
        btn1606.action {  }
        // Only the model field is set; all other fields keep the packet's defaults.
        btn1607.action { transmit(Packet1607().apply {model = "default_model"} )}
        btn1608.action { transmit(Packet1608()) }
        btn1701.action {  }
        btn1801.action { transmit(Packet1801()) }
        // Sets six fields, including count 2, each from a fixed literal.
        btn1802.action { transmit(Packet1802().apply {
            nodeName = "nodeName"
            modelName = "modelName"
            name = "storageName"
            cabinetName = "name"
            cabinetLocation = "location"
            count =2
        })}
        // Here id carries the slot string while nodeId carries the node string.
        btn1803.action { transmit(Packet1803().apply {
            nodeId = "nodeId"
            id = "slotId"
        }) }
        // Sets count 1 with a node name and an id string.
        btn1804.action { transmit(Packet1804().apply {
            count = 1
            nodeName = "nodeName"
            id = "diskId"
        }) }
        btn1805.action { transmit(Packet1805()) }
        btn1806.action {}
        btn1807.action {  }
        btn1808.action {  }
        // These with blocks do nothing with their receivers; they only read the properties, which
        // still forces each fx:id lookup to run while the fragment is built.
        with(textarea1) { }
        with(textarea2) { }
        with(lbl1) { }
        with(lbl13) { }
        with(lbl14) { }
        // Despite the button name, this sends Packet0104, with nodeCount 22.
        btn01049.action {
            transmit(Packet0104().apply {
                nodeCount = 22
            })
        }
        btn0101D.action { }
        btn1208.action {  }
        btn1209.action {  }
        btn1108.action {  }
        btn1210.action {  }
        btn1211.action {  }
        btn1506.action {  }
        btn1609.action {  }
        btn1610.action {  }
        btn1702.action {  }
        btn1703.action {}
        btn1704.action {  }
        btn1705.action {  }
        btn0105.action {  }
        btn1109.action {  }
        btn1110.action {}
        btn1706.action {  }
        btn0208.action {  }
        btn1809.action { transmit(Packet1809()) }
        btn1810.action {  }
        btn1412.action {  }
        btn1413.action {  }
        btn1111.action {  }
        btn1112.action {  }
        btn1722.action {  }
        btn1707.action {  }
        btn0210.action {  }
        // state is the ordinal of TrState.FINISH, its zero-based position in the enum declaration,
        // so reordering or inserting TrState constants before it changes the number that is sent.
        btn0211.action { transmit(Packet0211().apply {
            id = "jobCode"
            state= TrState.FINISH.ordinal
        }) }
        btn1114.action {  }
        btn1115.action { transmit(Packet1115()) }
        // Both command and destination are set to 0.
        btn0106.action {
            transmit(Packet0106().apply {
                command = 0
                destination = 0
            })
        }
        // Sets sid, id and command 0 together.
        btn0212.action {transmit(Packet0212().apply {
            sid = "sid"
            id = "jobCode"
            command = 0
        })}
        // this refers to the Packet0306 receiver of apply, so the value goes to the packet's id.
        btn0306.action {transmit(Packet0306().apply {
            this.id = "1" })}
        btn1116.action {
            transmit(Packet1116().apply {
                command=0
            })
        }
        btn1507.action {  }
        // Uses the same sid string as the 1001 handler, with a path-like id and command 0.
        btn0213.action { transmit(Packet0213().apply {
            sid="S001"
            id = "/node0002"
            command = 0
        })}
        btn1117.action {  }
        btnDrlMessage.action {  }
        // The safety stop button sends Packet0214 with default fields, while btn0214 itself has an
        // empty handler.
        btnSafetyStop.action { transmit(Packet0214()) }
        btn0214.action {}
        btn0215.action {   }
        // Sent with default fields only.
        btn0216.action {
            transmit(Packet0216())
        }
        // All five assignments go through Model rather than through the packet's own properties.
        // They run before transmit is called, so the values are in place when the packet is handed
        // over.
        btn0217.action {
            transmit(Packet0217().apply {
                Model.blockId = "block"
                Model.slotId = "slo"
                Model.mode = false
                Model.enable = true
                Model.command = false
            })
        }
        btn0218.action {  }
        btn0219.action {  }
        // The field is set inside the packet's postData, not on the packet itself. The inner apply
        // returns postData, but the outer apply still yields the Packet0220, which is what
        // transmit receives.
        btn0220.action {
            transmit(Packet0220().apply {
                postData.apply {
                    nodeId = ""
                }
            })
        }
        btn0221.action {}
        btn0222.action {
        }
        btn1212.action {}
        btn1213.action {  }
        btn1118.action {  }
        btn1119.action {  }
        btn1120.action {  }
        btn1121.action {  }
        btn1122.action {  }
        btn1123.action {  }
        btn1124.action {  }
        btn1125.action {  }
        btn1126.action {  }
        btn1127.action {  }
        btn1128.action {  }
        btn1129.action {  }
        btn1130.action {  }
        btn1131.action {  }
        btn1304.action {  }
        btn1305.action {  }
        btn1708.action {  }
        btn1709.action {  }
        // The only handler among the 1401 to 1413 buttons that sends a packet, with default
        // fields.
        btn1401.action { transmit(Packet1401()) }
        btn1402.action {  }
        btn1403.action {  }
        btn1404.action {  }
        btn1405.action {  }
        btn1406.action {  }
        btn1407.action {  }
        btn1408.action {  }
        btn1409.action {  }
        btn1410.action {  }
        btn1411.action {  }
        btn9999.action {}
        // Sets only the id, through this, on a Packet10000; btn9999 above it has an empty handler.
        btn10000.action {transmit(Packet10000().apply { this.id = "id022417" }) }
        btn0223.action {  }
        btn1132.action {  }
        btn1710.action {  }
        btn0224.action {  }
        // Sets five fields including port 9007; the ip and id strings repeat those in the 1601
        // handler.
        btn0225.action { transmit(Packet0225().apply {
            driverName = "driverName"
            hostName = "hostName_localhost"
            ip = "192.168.2.44"
            port = 9007
            id = "2525523"
        }) }
        btn0226m.action {  }
        btn0227.action {  }
        btn0228.action {  }
        btn0229.action {  }
        btn0230.action {  }
        btn0231.action {  }
        btn0232.action {  }
        btnEmergencyStopStart.action {  }
        btn1133.action {  }
        btn1214.action {  }
        btn0307.action {  }
        btn1761.action {  }
        btn0234.action {  }
        btn0235.action {  }
        btn0236.action {  }
        btn0237.action {  }
        btn0308.action {  }
        btn1508.action {  }
        btn1509.action {  }
        btn1134.action {  }
        btn0238.action {  }
        btn1135.action {  }
        btn1711.action {  }
        btn1712.action {  }
        btn1713.action {  }
        btn0239.action {  }
        btn1136.action {  }
        btn1137.action {  }
        btn1215.action {  }
        btn1216.action {  }
        btn1714.action {  }
        btn1715.action {  }
        // No action is registered here: the with block only reads the property, which resolves its
        // fx:id, so clicks on this button do nothing.
        with(btn1716) { }
        btn1717.action {  }
        btn1718.action {  }
        btn1138.action {  }
        btn1139.action {  }
        btn1140.action {  }
        btn1141.action {  }
        btn1510.action {  }
        btn1719.action {  }
        btn1750.action {  }
        btn1751.action {  }
        btn1752.action {  }
        btn1753.action {  }
        btn1754.action {  }
        btn1755.action {  }
        btn1756.action {  }
        btn1757.action {  }
        btn1758.action {  }
        btn1759.action {  }
        btn1760.action {  }
        btn1762.action {  }
        btn1763.action {  }
        btn1764.action {  }
        btn0240.action {  }
        btn0241.action {  }
        btn0233.action {  }
        btn0226.action {  }
        btn0107.action {  }
        btn0242.action {  }
        btn1217.action {  }
        btn1720.action {  }
        btn1721.action {  }
        btn1765.action {  }
        btn1142.action {  }
        btn1766.action {  }
        btn1767.action {  }
    }

    /**
     * Runs each time the fragment is docked, which is after init. The label text therefore
     * replaces whatever the FXML set, and docking the fragment again sets it again.
     */
    override fun onDock() {
        lbl1.text = "Node0001"
    }


}
