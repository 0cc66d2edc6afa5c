/*
 * Backs up the items chosen in BackupRestore into /tmp/. For each name in BackupRestore.wciList,
 * every matching workcell item either gets its own backup launched in the receiver scope or has
 * its id added to one of two OR-joined filters: one for built-in items and one for
 * ExternalWciItem. Each filter goes to BRContext.backupWorkCellManager, with the flag true only
 * for the third-party filter. System variables are joined the same way on a.name, each selected
 * task builder and task writer task gets a launched backup, and settings are backed up one after
 * another. Launched jobs are not awaited here, so they can still be running when the function
 * returns.
 */
package dra.smartcontroller.view.setup

import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.static_.peripherals.welding.WeavingCondition
import dra.dsl.workcell.static_.peripherals.welding.WeldingCondition
import dra.dsl.workcell.static_.robot.SystemVariables
import dra.dsl.workcell.static_.robot.robot.NormalIo
import dra.dsl.workcell.static_.robot.robot.Nudge
import dra.dsl.workcell.static_.robot.robot.RobotLimits
import dra.dsl.workcell.static_.robot.robot.SafetyIo
import dra.dsl.workcell.static_.robot.robot.SafetyStopModes
import dra.dsl.workcell.static_.robot.robot.WorldCoordinate
import dra.engine.repository.TaskRepository
import dra.logger.Tag
import dra.logger.getLogger
import dra.wci.model.model.ExternalWciItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.backupItemsBlock(workcellItems: List<*>) {
    // Each filter grows as "a.id = 'x' or a.id = 'y'" and stays empty if no item of its kind
    // matched, which skips its backup call below.
    var wciAppend = ""
    var wci3rdPartyAppend = ""

    BackupRestore.wciList.forEachIndexed { index, wci ->
        getLogger().info(Tag.UI.Common, "wciList $index : $wci")

        if (BackupRestore.wciList.isNotEmpty()) {
            workcellItems.forEach {
                // Any element that is not a WorkcellItem makes this cast throw ClassCastException
                // and ends the whole backup.
                val workcellItem = it as WorkcellItem
                // A name may match several items, and each one is handled.
                if (workcellItem.name == wci) {
                    when (workcellItem) {
                        is SafetyIo -> {
                            // A safety I/O item launches two jobs, one of which also backs up
                            // normal I/O, so a NormalIo match adds nothing itself.
                            launch { backupSafetyIo() }
                            launch { backupSafetyIoExtra() }
                        }
                        is NormalIo -> { }
                        is SafetyStopModes -> {
                            launch { backupSafetyStopModes() }
                        }
                        is RobotLimits -> {
                            launch { backupRobotLimits() }
                        }
                        is Nudge -> {
                            launch { backupNudge() }
                        }
                        is WorldCoordinate -> {
                            launch { backupWorldCoordinate() }
                        }
                        is SystemVariables -> {
                            launch { backupSystemVariables() }
                        }
                        is WeldingCondition, is WeavingCondition -> {
                            // Welding and weaving conditions share one routine, which receives the
                            // item so it knows which condition to save.
                            launch { backupWeldingCondition(workcellItem) }
                        }
                        // Third-party WCI items are collected separately from built-in ones
                        is ExternalWciItem -> {
                            // Example: third-party ids 7 and then 9 give "a.id = '7' or a.id =
                            // '9'".
                            wci3rdPartyAppend = if (wci3rdPartyAppend.isEmpty())
                                "a.id = '" + workcellItem.id + '\''
                            else
                                "$wci3rdPartyAppend or a.id = '${workcellItem.id}'"
                        }
                        else ->
                            wciAppend = if (wciAppend.isEmpty())
                                "a.id = '" + workcellItem.id + '\''
                            else
                                "$wciAppend or a.id = '${workcellItem.id}'"
                    }
                }
            }
        }
    }


    if (wciAppend.isNotEmpty()) {
        getLogger().info(Tag.UI.Common, "wciAppend = $wciAppend")
        // The false flag marks the built-in set, and the call runs synchronously before the system
        // variables are collected.
        BRContext.backupWorkCellManager(
            wciAppend,
            "/tmp/",
            false
        )
    }

    if(wci3rdPartyAppend.isNotEmpty()) {
        getLogger().info(Tag.UI.Common, "3rd party WCI 백업 시작")
        getLogger().info(Tag.UI.Common, "wci3rdPartyAppend = $wci3rdPartyAppend")

        BRContext.backupWorkCellManager(
            wci3rdPartyAppend,
            "/tmp/",
            true
        )
    }

    var systemVariableAppend = ""

    BackupRestore.systemVariableList.forEachIndexed { index, sysVar ->
        getLogger().info(Tag.UI.Common, "systemVariableList $index : $sysVar")
        // Index 0 starts the filter, so names A and B give "a.name = 'A' or a.name = 'B'".
        systemVariableAppend = if (index == 0) {
            "a.name = '" + sysVar + '\''
        } else {
            "$systemVariableAppend or a.name = '$sysVar'"
        }
    }

    if (systemVariableAppend.isNotEmpty()) {
        getLogger().info(Tag.UI.Common, "systemVariableAppend = $systemVariableAppend")
        BRContext.backupSystemVariable(
            systemVariableAppend,
            "/tmp/"
        )
    }

    // The repository is listed again for each selected name, and a name shared by several tasks
    // launches one backup per task.
    BackupRestore.tbList.forEach { tbName ->
        TaskRepository.all("TaskBuilder").forEach { rep ->
            if (rep.name == tbName) {
                launch { backupTaskBuilder(rep) }
            }
        }
    }

    BackupRestore.twList.forEach { twName ->
        TaskRepository.all("TaskWriter").forEach { rep ->
            if (rep.name == twName) {
                launch { BRContext.backupTask(rep, "/tmp/") }
            }
        }
    }

    BackupRestore.settingList.forEachIndexed { settingIndex, settingName ->
        getLogger().info(Tag.UI.Common, "settingList $settingIndex : $settingName")

        if(BackupRestore.settingList.size != 0) {
            // Settings run in list order on the calling coroutine rather than in launched jobs.
            BRContext.backupSetting(settingName, "/tmp/")
        }
    }
}

/** The normal I/O backup that goes with a safety I/O backup (the NormalIo item itself backs up nothing). The directory is always /tmp/. */
suspend fun backupSafetyIoExtra() {
    BRContext.backupNormalIO("/tmp/")
}

suspend fun backupSafetyStopModes() {
    BRContext.backupSafetyStopMode("/tmp/")
}

suspend fun backupWorldCoordinate() {
    BRContext.backupWorldCoordinates("/tmp/")
}

/**
 * The item is passed through so BRContext can tell welding from weaving conditions.
 */
suspend fun backupWeldingCondition(item: WorkcellItem) {
    BRContext.backupWeldingConditions("/tmp/", item)
}

/** A task builder task is backed up like a task writer one, into /tmp/. */
suspend fun backupTaskBuilder(task: dra.engine.database.jooq.tables.pojos.TaskFile) {
    BRContext.backupTask(task, "/tmp/")
}
