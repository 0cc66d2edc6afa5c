/*
 * Holds typed references to the controls of a layout-backed TornadoFX fragment: many buttons, two
 * text areas and three labels. Each is bound by the fxid delegate to the layout element whose
 * fx:id equals the property name. The class declares only these references and registers no
 * handlers, so the binding between property names and layout ids is the rule a maintainer must
 * keep intact.
 */
package dra.smartcontroller.view.test

import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextArea
import tornadofx.Fragment

/**
 * Extends Fragment rather than View, so TornadoFX treats it as a non-singleton component that can
 * be created more than once.
 */
class PacketTestView : Fragment() {

    // Controls injected from the layout by fx:id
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
     * Both text areas are declared as TextArea, so their elements in the layout must be TextArea
     * controls for the typed lookup to succeed.
     */
    private val textarea1: TextArea by fxid()
    private val textarea2: TextArea by fxid()
    /**
     * The labels are numbered lbl1, lbl13 and lbl14; these names must stay exactly as the ids in
     * the layout, with no renumbering.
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
    /**
     * These two buttons use descriptive names instead of the numeric pattern, but they are bound
     * the same way, by name.
     */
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
    /**
     * New controls added to the layout need a matching private delegated property here, typed to
     * the control class, before code in this class can reach them.
     */
    private val btn1125: Button by fxid()


}
