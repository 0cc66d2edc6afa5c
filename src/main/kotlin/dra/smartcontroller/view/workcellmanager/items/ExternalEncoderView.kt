/*
 * Shows an external encoder's configuration and live counts in a workcell manager panel, and sends
 * the encoder setup to the controller when the item is enabled or disabled. Configuration values
 * sit in observable properties bound to text fields and labels, and each dependent field shows the
 * shared placeholder message whenever the AB-phase mode, or its own phase mode, is NOT_USED. Live
 * raw and strobe counts come from the robot info controller's device I/O and are refreshed on each
 * change and on docking. Enabling sends the settings and then the polarity, disabling clears the
 * phases and then resets the count, and each path stops at the first failed send.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.drcf.client.packet.ABPhaseMode
import dra.drcf.client.packet.APolarity
import dra.drcf.client.packet.BPolarity
import dra.drcf.client.packet.EncoderCh
import dra.drcf.client.packet.InverseMode
import dra.drcf.client.packet.SPhaseMode
import dra.drcf.client.packet.SPolarity
import dra.drcf.client.packet.ZPhaseMode
import dra.drcf.client.packet.ZPolarity
import dra.dsl.workcell.static_.peripherals.other.ExternalEncoder
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.fx.fx
import dra.logger.Tag
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemView
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.shape.Circle
import tornadofx.FX
import tornadofx.bind
import tornadofx.get
import tornadofx.onChange
import tornadofx.stringBinding

class ExternalEncoderView : BaseWorkcellItemView<ExternalEncoder>() {
    override val root by fxml2<Parent>("/fxml/workcellmanager/PeripheralExternalEncoderView.fxml")

    internal val loading : LoadingView by inject()
    private val io : IoController by inject()
    internal val robotInfo : RobotInfoController by inject()

    private val channelNameView : TextField by fxid()
    private val abPhaseModeView : TextField by fxid()
    private val aPhasePolarityView : Label by fxid()
    private val bPhasePolarityView : Label by fxid()
    private val zPhaseModeView : TextField by fxid()
    private val zPhasePolarityView : Label by fxid()
    private val zPulseCountView : TextField by fxid()
    private val sPhaseModeView : TextField by fxid()
    private val sPhasePolarityView : Label by fxid()
    private val inverseModeView : TextField by fxid()
    private val encoderCountView : Label by fxid()
    private val encoderStrobeCountView : Label by fxid()
    private val encoderCountCircle : Circle by fxid()
    private val strobeCountCircle : Circle by fxid()

    /**
     * The selected channel's packetCode, converted to Int, is the index read from the device I/O
     * count arrays in refreshEncoderView.
     */
    internal val channel = SimpleObjectProperty<EncoderCh>(EncoderCh.CH0)
    internal val abPhaseMode = SimpleObjectProperty<ABPhaseMode>(ABPhaseMode.NOT_USED)
    internal val aPhasePolarity = SimpleObjectProperty<APolarity>(APolarity.NORMAL)
    internal val bPhasePolarity = SimpleObjectProperty<BPolarity>(BPolarity.NORMAL)
    internal val zPhaseMode = SimpleObjectProperty<ZPhaseMode>(ZPhaseMode.NOT_USED)
    internal val zPhasePolarity = SimpleObjectProperty<ZPolarity>(ZPolarity.NORMAL)
    /**
     * Held as a String and shown as-is in zPulseCountView.
     */
    internal val aPulseCount = SimpleObjectProperty<String>("0")
    internal val sPhaseMode = SimpleObjectProperty<SPhaseMode>(SPhaseMode.NOT_USED)
    internal val sPhasePolarity = SimpleObjectProperty<SPolarity>(SPolarity.NORMAL)
    internal val inverseMode = SimpleObjectProperty<InverseMode>(InverseMode.DEFAULT)

    init {
        channelNameView.bind(channel.stringBinding { channel.value.toString() })
        abPhaseModeView.bind(abPhaseMode.stringBinding { abPhaseMode.value.toString() })

        // The binding depends on abPhaseMode and aPhasePolarity, so a change to either recomputes
        // the label text.
        aPhasePolarityView.bind(abPhaseMode.stringBinding(aPhasePolarity) {
            when(abPhaseMode.value) {
                ABPhaseMode.NOT_USED -> FX.messages["W_TP_00206_01"]
                else -> aPhasePolarity.value.toString()
            }
        })

        // B polarity is shown only for AB modes other than NOT_USED and the two single-direction A
        // count modes, which all show the placeholder.
        bPhasePolarityView.bind(abPhaseMode.stringBinding(bPhasePolarity) {
            when(abPhaseMode.value) {
                ABPhaseMode.NOT_USED -> FX.messages["W_TP_00206_01"]
                ABPhaseMode.UP_COUNT_A_MODE -> FX.messages["W_TP_00206_01"]
                ABPhaseMode.DOWN_COUNT_A_MODE -> FX.messages["W_TP_00206_01"]
                else -> bPhasePolarity.value.toString()
            }
        })

        zPhaseModeView.bind(abPhaseMode.stringBinding(zPhaseMode) {
            when(abPhaseMode.value) {
                ABPhaseMode.NOT_USED -> FX.messages["W_TP_00206_01"]
                else -> zPhaseMode.value.toString()
            }
        })

        // Nested check: the placeholder appears if either the AB mode or the Z mode is NOT_USED,
        // and the polarity appears otherwise.
        zPhasePolarityView.bind(abPhaseMode.stringBinding(zPhaseMode, zPhasePolarity) {
            when(abPhaseMode.value) {
                ABPhaseMode.NOT_USED -> FX.messages["W_TP_00206_01"]
                else -> {
                    when(zPhaseMode.value) {
                        ZPhaseMode.NOT_USED -> FX.messages["W_TP_00206_01"]
                        else -> zPhasePolarity.value.toString()
                    }
                }
            }
        })

        // Z mode ENCODER_COUNT_CLEAR also hides the pulse count. For example, with AB active and Z
        // set to ENCODER_COUNT_CLEAR the field shows the placeholder. With AB active and any other
        // Z mode besides NOT_USED, it shows aPulseCount.
        zPulseCountView.bind(abPhaseMode.stringBinding(zPhaseMode, aPulseCount) {
            when(abPhaseMode.value) {
                ABPhaseMode.NOT_USED -> FX.messages["W_TP_00206_01"]
                else -> {
                    when(zPhaseMode.value) {
                        ZPhaseMode.NOT_USED -> FX.messages["W_TP_00206_01"]
                        ZPhaseMode.ENCODER_COUNT_CLEAR -> FX.messages["W_TP_00206_01"]
                        else -> aPulseCount.value.toString()
                    }
                }
            }
        })

        sPhaseModeView.bind(abPhaseMode.stringBinding(sPhaseMode) {
            when(abPhaseMode.value) {
                ABPhaseMode.NOT_USED -> FX.messages["W_TP_00206_01"]
                else -> sPhaseMode.value.toString()
            }
        })

        sPhasePolarityView.bind(abPhaseMode.stringBinding(sPhaseMode, sPhasePolarity) {
            when(abPhaseMode.value) {
                ABPhaseMode.NOT_USED -> FX.messages["W_TP_00206_01"]
                else -> {
                    when(sPhaseMode.value) {
                        SPhaseMode.NOT_USED -> FX.messages["W_TP_00206_01"]
                        else -> {
                            // The non-null assertion lets this when cover both polarities without
                            // an else branch, each mapped to its own message key; a null polarity
                            // would throw here.
                            when(sPhasePolarity.value!!) {
                                SPolarity.NORMAL -> FX.messages["W_TP_01697_01"]
                                SPolarity.REVERSE -> FX.messages["W_TP_01698_01"]
                            }
                        }
                    }
                }
            }
        })

        inverseModeView.bind(abPhaseMode.stringBinding(inverseMode) {
            when(abPhaseMode.value) {
                ABPhaseMode.NOT_USED -> FX.messages["W_TP_00206_01"]
                else -> inverseMode.value.toString()
            }
        })

        // Each new device I/O snapshot re-renders the count indicators for the currently selected
        // channel.
        robotInfo.deviceIo.onChange {
            refreshEncoderView(robotInfo.deviceIo.value)
        }
    }

    /**
     * A count at or below zero is shown as "0" with the plain circle style, and a positive count
     * is shown as its number with the extra "g" style class. A null snapshot resets both
     * indicators.
     */
    internal fun refreshEncoderView(deviceIo: RobotInfoController.DeviceIoVo?) {
        fx {
            if(deviceIo != null) {
                // For example, with a channel whose packetCode is 1, index 1 is read: a strobe
                // value of 0 gives "0" and the plain circle, and 5 gives "5" and adds "g".
                if(deviceIo.encoderStroveSignal[channel.value.packetCode.toInt()] <= 0) {
                    strobeCountCircle.styleClass.setAll("status-circle")
                    encoderStrobeCountView.text = "0"
                } else {
                    strobeCountCircle.styleClass.setAll("status-circle", "g")
                    encoderStrobeCountView.text = "${deviceIo.encoderStroveSignal[channel.value.packetCode.toInt()]}"
                }

                // Raw data is compared as Long, unlike the strobe signal above.
                if(deviceIo.encoderRawData[channel.value.packetCode.toInt()] <= 0L) {
                    encoderCountCircle.styleClass.setAll("status-circle")
                    encoderCountView.text = "0"
                } else {
                    encoderCountCircle.styleClass.setAll("status-circle", "g")
                    encoderCountView.text = "${deviceIo.encoderRawData[channel.value.packetCode.toInt()]}"
                }
            } else {
                encoderCountCircle.styleClass.setAll("status-circle")
                strobeCountCircle.styleClass.setAll("status-circle")
                encoderCountView.text = "0"
                encoderStrobeCountView.text = "0"
            }
        }
    }

    /**
     * Settings are loaded before the refresh, so the counts are read at the index of the channel
     * property as loadEncoderSettings leaves it.
     */
    override fun onDock() {
        super.onDock()
        fx {
            loadEncoderSettings()
            refreshEncoderView(robotInfo.deviceIo.value)
        }
    }

    /**
     * Returns true only when every send on the chosen path reports success.
     */
    override suspend fun onEnable(item: ExternalEncoder, enable: Boolean, isPopup: Boolean): Boolean {
        // A null S-phase mode falls back to ENCODER_COUNT_CLEAR, and only the enable path uses it.
        val sPhaseMode = item.sPhaseMode ?: SPhaseMode.ENCODER_COUNT_CLEAR

        if(enable) {
            // Inside run, channel, abPhaseMode, zPhaseMode and inverseMode resolve to the item's
            // members rather than this view's properties, while sPhaseMode is the defaulted local,
            // because local variables take precedence over receiver members.
            if(!item.run {
                io.engine.client.sendExternalEncoderSetting(
                    channel, abPhaseMode, zPhaseMode, sPhaseMode, inverseMode, aPulseCnt.toLong()
                )
            }) {
                return false
            }
            // Polarity is sent only after the settings send has succeeded, and its result becomes
            // the return value.
            return io.engine.client.sendExternalEncoderPolarity(
                item.channel,
                item.aPulsePolarity,
                item.bPulsePolarity,
                item.zPulsePolarity,
                item.sPulsePolarity
            )
        } else {
            // Turn all phases off, then reset the encoder count
            if(!io.engine.client.sendExternalEncoderSetting(
                item.channel,
                ABPhaseMode.NOT_USED, ZPhaseMode.NOT_USED, SPhaseMode.NOT_USED,
                item.inverseMode, item.aPulseCnt.toLong())) {
                // A failed phase-off send skips the reset.
                return false
            }

            logger.debug(Tag.UI.UserEvent, "sendExternalEncoderReset:${item.channel}")
            // The reset's success becomes the result of disabling.
            return item.let { io.engine.client.sendExternalEncoderReset(it.channel) }
        }
    }
}
