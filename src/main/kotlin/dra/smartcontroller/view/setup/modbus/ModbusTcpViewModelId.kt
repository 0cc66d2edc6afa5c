/*
 * Function object that reads a ModbusTcpModel's id and carries that property's name, getter
 * signature and owner class.
 */
package dra.smartcontroller.view.setup.modbus

import java.util.UUID
import kotlin.reflect.KDeclarationContainer

internal object ModbusTcpViewModelId : Function1<ModbusTcpModel,UUID> {
 val name: String get() = "id"
 /**
  * JVM getter descriptor: takes no arguments and returns java.util.UUID.
  */
 val signature: String get() = "getId()Ljava/util/UUID;"
 val owner: KDeclarationContainer get() = ModbusTcpModel::class
 override fun invoke(model: ModbusTcpModel): UUID {
 return model.id
 }
 }
