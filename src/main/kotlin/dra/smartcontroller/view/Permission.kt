package dra.smartcontroller.view

import tornadofx.FX
import tornadofx.get

/**
 * The user roles of multi-user mode. [index] is the role's place in the main view's user-mode list
 * (supervisor, teaching engineer, operator); MASTER is the master password's role and has no entry
 * there. The names are the keys of the permission table.
 */
enum class Permission(val index: Int) {
    SUPERVISOR(0),
    TEACHING_ENGINEER(1),
    OPERATOR(2),
    MASTER(3),
}

/** The role's label, the text of its entry in the user-mode list; MASTER shows its name. */
val Permission.str: String
    get() = when (this) {
        Permission.SUPERVISOR -> FX.messages["W_TP_01433_01"]
        Permission.TEACHING_ENGINEER -> FX.messages["W_TP_01434_01"]
        Permission.OPERATOR -> FX.messages["W_TP_00515_01"]
        Permission.MASTER -> name
    }
