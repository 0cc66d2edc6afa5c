package dra.dsl.workcell.items.generated.endEffector.gripper

import dra.dsl.SubId
import dra.dsl.workcell.EndEffectorCategory
import dra.dsl.workcell.GeneratedWorkcellType
import dra.dsl.workcell.WorkcellTypeState
import java.util.UUID

/**
 * The UUID pair repeats the two UUIDs in this object's name and the class name. If any of these
 * change, keep them matching; the category and port metadata follow below.
 */
@SubId("65929593-af7e-4e77-a4c9-236651ee309b")
object DHTType_deb0810b_c726_4699_9eff_08a8a8a22c08_e48fa52c_3a8b_481d_9cf8_8ee6c58cffab : GeneratedWorkcellType<DHT_deb0810b_c726_4699_9eff_08a8a8a22c08_e48fa52c_3a8b_481d_9cf8_8ee6c58cffab>(
    UUID.fromString("deb0810b-c726-4699-9eff-08a8a8a22c08") to
        UUID.fromString("e48fa52c-3a8b-481d-9cf8-8ee6c58cffab"),
    EndEffectorCategory.Gripper,
    DHT_deb0810b_c726_4699_9eff_08a8a8a22c08_e48fa52c_3a8b_481d_9cf8_8ee6c58cffab::class,
    99999,
    "DHT",
    "gripper",
    portSetMeta,
    WorkcellTypeState.Developing,
)
