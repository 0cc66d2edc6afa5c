/*
 * Labels the view's controller and flange I/O slots with "workcellName_portName" for the enabled
 * ports of the workcells whose ids are in workcellItemIds. It makes four passes over the workcell
 * manager: port sets of enabled workcells, then HasOutputPort items, then HasInputPort items, then
 * DIO port data. Port numbers are 1-based and map to index portNum-1, and a later pass overwrites
 * any label set earlier in the same slot. A failed port-index check sets result to false and ends
 * run at once, keeping the labels already written.
 */
package dra.smartcontroller.view.task.taskBuilder

import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.DioPortTypeList
import dra.dsl.workcell.HasDioPortSet
import dra.dsl.workcell.HasInputPort
import dra.dsl.workcell.HasOutputPort
import dra.dsl.workcell.HasPortSet
import dra.dsl.workcell.SignalType
import dra.dsl.workcell.WorkcellInputPort
import dra.dsl.workcell.WorkcellOutputPort
import dra.dsl.workcell.WorkcellPort
import dra.dsl.workcell.WorkcellPortType
import dra.dsl.workcell.findInputPort
import dra.dsl.workcell.findOutputPort

import kotlin.jvm.internal.Ref

/**
 * result is only ever set to false here, so the caller must set it to true beforehand; the view's
 * I/O lists are changed in place.
 */
class SignalPortsTask(
        private val view: TaskBuilderTemplateView,
        private val workcellItemIds: List<*>,
        private val result: Ref.BooleanRef){

    suspend fun run(){
        // Only workcells that are both enabled and listed by id take part in this first pass, and
        // their order fixes the indices used below.
        val selectedEnableWorkcells = view.io.engine.workCellManager.all().asSequence()
                .filter { it.enable && workcellItemIds.contains(it.id) }
                .toList()


        // Both lists hold one entry per selected workcell in the same order, so index i matches
        // selectedEnableWorkcells[i] in the loop below.
        val hasOutputPorts = ArrayList<List<WorkcellOutputPort>>()
        val hasInputPorts = ArrayList<List<WorkcellInputPort>>()

        for(wcItem in selectedEnableWorkcells){
            if(wcItem is HasPortSet){
                hasOutputPorts.add(wcItem.portSet.outputPorts)
                hasInputPorts.add(wcItem.portSet.inputPorts)
            } else {
                // keep the port lists aligned with the workcell indices
                hasOutputPorts.add(emptyList())
                hasInputPorts.add(emptyList())
            }
        }

        for( (index, wcItem) in selectedEnableWorkcells.withIndex() ){

            for (op in hasOutputPorts[index]){
                if(!op.enable){
                    continue
                }
                // Modbus ports are skipped, so only ports whose text is parsed as a type and a
                // number go on.
                if(op.port is WorkcellPort.Modbus){
                    continue
                }

                // the port's text gives its type first and its number third
                val portInfo = op.port.toString().split("(",")","=")
                val portType = (portInfo.first())
                val portNum = portInfo[2].toInt()

                // A port number the view rejects stops the whole run, not just this port, so the
                // workcells after it get no labels.
                if(!view.checkWCIPortIndex(wcItem,portNum)){
                    result.element = false
                    return
                }

                // A port id the manager can't resolve is skipped without failing the run.
                val portSet = view.io.engine.workCellManager.findOutputPort(wcItem, op.id) ?: continue
                val port = portSet.first

                // The !! throws if the workcell has no entry in the manager's map; portMeta is
                // only dereferenced in the Controller and Flange branches, where a missing id also
                // throws.
                val portMeta = view.io.engine.workCellManager.map[wcItem]!!
                        .portSetMeta.outputPorts.find { it.id == port.id }

                when(portType){
                    "Controller" -> {
                        // Port 1 goes to index 0, so portNum 3 on a workcell named W with meta
                        // name Open sets slot 2 to W_Open.
                        view.ioControllerDigitalOutput.set( portNum-1, wcItem.name + "_" + portMeta!!.name )
                    }
                    "Flange" -> {
                        view.ioFlangeDigitalOutput.set( portNum-1, wcItem.name + "_" + portMeta!!.name )
                    }
                    else -> continue
                }
            }

            // Mirrors the output loop above, but resolves input ports and writes to the input
            // lists.
            for (ip in hasInputPorts[index]){
                if(!ip.enable){
                    continue
                }
                if(ip.port is WorkcellPort.Modbus){
                    continue
                }

                val portInfo = ip.port.toString().split("(",")","=")
                val portType = (portInfo.first())
                val portNum = portInfo[2].toInt()

                if(!view.checkWCIPortIndex(wcItem,portNum)){
                    result.element = false
                    return
                }

                val portSet = view.io.engine.workCellManager.findInputPort(wcItem, ip.id) ?: continue
                val port = portSet.first
                val portMeta = view.io.engine.workCellManager.map[wcItem]!!
                        .portSetMeta.inputPorts.find { it.id == port.id }

                when(portType){
                    "Controller" -> {
                        view.ioControllerDigitalInput.set( portNum-1, wcItem.name + "_" + portMeta!!.name )
                    }
                    "Flange" -> {
                        view.ioFlangeDigitalInput.set( portNum-1, wcItem.name + "_" + portMeta!!.name )
                    }
                    else -> continue
                }
            }
        }

        // This pass filters on type and id only, so it also includes workcells whose enable flag
        // is false; only each port's own enable flag is checked.
        val hasOutputPortItemsets = view.io.engine.workCellManager.all().asSequence()
                .filter { it is HasOutputPort && workcellItemIds.contains(it.id) }.toList()
        for (wcItem in hasOutputPortItemsets){
            if(wcItem is HasOutputPort){
                wcItem.outputPorts.forEach{
                    if(!it.enable){
                        // return@forEach skips only this port, while the plain return after a
                        // failed check leaves run entirely.
                        return@forEach
                    }
                    if(!view.checkWCIPortIndex(wcItem,it.portNum)){
                        result.element = false
                        return
                    }
                    // Controller ports are split by signal type into the digital and analog lists,
                    // and flange ports always go to the flange digital list whatever their signal
                    // type.
                    when(it.portType){
                        WorkcellPortType.Controller -> {
                            when(it.signalType){
                                SignalType.DIGITAL -> {
                                    view.ioControllerDigitalOutput.set(
                                            it.portNum-1, wcItem.name + "_" + it.portName )
                                }
                                SignalType.ANALOG -> {

                                    view.ioControllerAnalogOutput.set(
                                            it.portNum-1, wcItem.name + "_" + it.portName )
                                }
                                else -> { }
                            }


                        }
                        WorkcellPortType.Flange -> {
                            view.ioFlangeDigitalOutput.set(
                                    it.portNum-1, wcItem.name + "_" + it.portName)
                        }
                        else -> { }
                    }
                }
            }
        }

        // Same as the output pass above, for HasInputPort items and the input lists.
        val hasInputPortItemsets = view.io.engine.workCellManager.all().asSequence()
                .filter { it is HasInputPort && workcellItemIds.contains(it.id) }.toList()
        for (wcItem in hasInputPortItemsets){
            if(wcItem is HasInputPort){
                wcItem.inputPorts.forEach{
                    if(!it.enable){
                        return@forEach
                    }
                    if(!view.checkWCIPortIndex(wcItem,it.portNum)){
                        result.element = false
                        return
                    }
                    when(it.portType){
                        WorkcellPortType.Controller -> {
                            when(it.signalType){
                                SignalType.DIGITAL -> {
                                    view.ioControllerDigitalInput.set(
                                            it.portNum-1, wcItem.name + "_" + it.portName )
                                }
                                SignalType.ANALOG -> {

                                    view.ioControllerAnalogInput.set(
                                            it.portNum-1, wcItem.name + "_" + it.portName )
                                }
                                else -> { }
                            }


                        }
                        WorkcellPortType.Flange -> {
                            view.ioFlangeDigitalInput.set(
                                    it.portNum-1, wcItem.name + "_" + it.portName)
                        }
                        else -> { }
                    }
                }
            }
        }

        // The DIO pass runs last, so its labels replace any earlier write to the same slot; it
        // checks neither enable flags nor port indices.
        val selectedEnableWorkcellsHasDioPortSet = view.io.engine.workCellManager.all().asSequence()
                .filter { it is HasDioPortSet && workcellItemIds.contains(it.id) }.toList()

        for (wci in selectedEnableWorkcellsHasDioPortSet){
            // The cast throws ClassCastException if data is any CommunicationData type other than
            // DioTypeData.
            if(wci is HasDioPortSet){
                (wci.data as CommunicationData.DioTypeData).portData.forEach {
                    when(it.portType){
                        DioPortTypeList.CONTROL_OUTPUT -> {
                            // portNo is 1-based like portNum in the passes above.
                            view.ioControllerDigitalOutput.set(it.portNo-1, wci.name + "_" + it.name)
                        }
                        DioPortTypeList.FLANGE_OUTPUT -> {
                            view.ioFlangeDigitalOutput.set(it.portNo-1, wci.name + "_" + it.name)
                        }
                        DioPortTypeList.CONTROL_INPUT -> {
                            view.ioControllerDigitalInput.set(it.portNo-1, wci.name + "_" + it.name)
                        }
                        DioPortTypeList.FLANGE_INPUT -> {
                            view.ioFlangeDigitalInput.set(it.portNo-1, wci.name + "_" + it.name)
                        }
                        else -> { }
                    }
                }
            }
        }
    }
}
