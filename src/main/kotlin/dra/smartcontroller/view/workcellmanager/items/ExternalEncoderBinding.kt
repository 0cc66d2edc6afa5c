/*
 * Builds an ExternalEncoder from the edit view's current settings, or returns an error message
 * when no channel is chosen. It runs as a function: it marks the workspace as changed, disables
 * and resets the old channel on the controller when needed, then returns a copy of the stored item
 * filled from the view's properties.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.template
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
import dra.fx.fx

import javafx.beans.property.SimpleObjectProperty

import org.funktionale.either.Disjunction

/**
 * 外部エンコーダデータを保存する
 */
internal class ExternalEncoderBinding(private val view: ExternalEncoderEditView) : (SimpleObjectProperty<EncoderCh>) -> Disjunction<String, ExternalEncoder> {
    override fun invoke(encoderChannel: SimpleObjectProperty<EncoderCh>): Disjunction<String, ExternalEncoder> {
        // This check reads view.encoderChannel, not the passed property, and it returns the left
        // message before isChange is set, so an unknown channel leaves the workspace unchanged.
        if (view.encoderChannel.value == EncoderCh.UNKNOWN) return Disjunction.left(template["MSG_WORKCELL_VAL_140"])
        //ワークセルデータを変更済みにする
        view.workspaceController.isChange.set(true)

        //データを変更したらエンコーダ無効にする
        if (view.parameter.item.enable && view.oldEncoderChannel.value != view.encoderChannel.value) {
            // This runs only for an enabled item whose channel changed. The old channel is sent
            // with all three phase modes NOT_USED, keeping the item's stored inverse mode and
            // pulse count, and is then reset.
            fx {
                view.io.engine.client.sendExternalEncoderSetting(view.oldEncoderChannel.value, ABPhaseMode.NOT_USED, ZPhaseMode.NOT_USED, SPhaseMode.NOT_USED,
                    view.parameter.item.inverseMode, view.parameter.item.aPulseCnt.toLong())
                view.io.engine.client.sendExternalEncoderReset(view.oldEncoderChannel.value)
            }
        }
        // Fields not listed keep the stored item's values. aPulseCount is narrowed with toInt.
        return Disjunction.right(view.parameter.item.copy(
            channel = view.encoderChannel.value,
            abPhaseMode = view.abPhaseMode.value,
            zPhaseMode = view.zPhaseMode.value,
            sPhaseMode = view.sPhaseMode.value,
            inverseMode = view.inverseMode.value,
            aPulseCnt = view.aPulseCount.value.toInt(),
            aPulsePolarity = view.aPolarity.value,
            bPulsePolarity = view.bPolarity.value,
            sPulsePolarity = view.sPolarity.value,
            zPulsePolarity = view.zPolarity.value
        ))
    }
}
