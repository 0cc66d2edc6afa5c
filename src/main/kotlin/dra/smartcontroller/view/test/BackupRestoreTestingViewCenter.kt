/*
 * Builds a vertical column of test buttons inside a BorderPane, each click running one
 * BackupRestore step against the fixed staging directory /tmp/RestoreDRSC/, so a restore can be
 * driven one step at a time. All buttons share locals that are set once when the column is built:
 * the staging path, names derived from the controller's firmware version, three file lists read
 * from the staging directory, and the isReplace flag. The dump and child lists are never re-read,
 * so their files must already be in the staging directory when the view is built. The task list is
 * re-read on each add or delete click.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.FwVersionRes
import dra.engine.communicator.ClientManager
import dra.fx.actionFx
import dra.smartcontroller.view.setup.BackupRestore
import dra.smartcontroller.view.setup.BackupRestoreController
import java.io.File
import javafx.beans.property.SimpleBooleanProperty
import javafx.geometry.Insets
import javafx.geometry.Pos
import javafx.scene.layout.BorderPane
import tornadofx.button
import tornadofx.find
import tornadofx.label
import tornadofx.vbox

/**
 * Acts as a function from a BorderPane to Unit, so the owning view can pass it whatever BorderPane
 * it wants filled, and each styled button is handed back to view.applyStyle.
 */
class BackupRestoreTestingViewCenter(val view: BackupRestoreTestingView) : (BorderPane) -> Unit {
    /**
     * Each call adds a new vbox to c, so calling it twice on one pane builds the column twice.
     */
    override fun invoke(c: BorderPane) {
        c.vbox {
            padding = Insets(10.0, 10.0, 10.0, 10.0)
            label("DB insert")

            button {
                text = "Pneumatic Gripper"
                actionFx {
                }
                view.applyStyle(this)
            }
            label("Restore Function Test")
            var path: String = "/tmp/RestoreDRSC/"
            // The !! and cast need ClientManager.fwVersionRes to already hold a FwVersionRes when
            // the view is built; otherwise building throws. For a lower value L this gives
            // "/media/dra/usb/a_L.replace".
            var fileDirPath: String = "/media/dra/usb/a_" + (ClientManager.fwVersionRes.value!! as FwVersionRes).lower + ".replace"

            var extendsionType: String = "replace"
            // For the same L this gives "a_L", which is fileDirPath's file name without the
            // directory and the ".replace" suffix.
            var inputFileName: String = "a_" + (ClientManager.fwVersionRes.value!! as FwVersionRes).lower


            // listFiles returns null when path is missing or is not a directory, so this list and
            // the two below it can be null. Only direct files ending in ".dump" are kept, and
            // subdirectories are not searched.
            var inputJSONExecuteFile = File(path).listFiles()?.filter {
                it.isFile && it.name.endsWith(".dump")
            }

            // Task files are those ending in ".tw" or ".tb". The deleteAllTasks and addAllTasks
            // buttons replace this snapshot with a fresh listing before they use it.
            var inputJSONTaskFile = File(path).listFiles()?.filter {
                it.isFile && (it.name.endsWith(".tw") || it.name.endsWith(".tb"))
            }
            var inputJSONChildFile = File(path).listFiles()?.filter {
                it.isFile && it.name.endsWith(".child")
            }
            // Starts true and is not changed anywhere in this column, so the guarded copy and
            // module-initialize steps run on every click.
            var isReplace = SimpleBooleanProperty(true)
            button {
                text = "ğŸ” copy3rdPartyFileToLocalDirectory"
                actionFx {
                    println("ğŸ” copy3rdPartyFileToLocalDirectory()")
                    if(isReplace.value) {
                        BackupRestore.copy3rdPartyFileToLocalDirectory("", "")
                    }
                }
                view.applyStyle(this)
            }
            label {
                // asString formats the live value, so the label reads "isReplace : true" and would
                // update if the property changed.
                textProperty().bind(isReplace.asString("isReplace : %s"))
            }


            button {
                text = "\ub9ac\uc2a4\ud1a0\uc5b4 \ud3f4\ub354 \uc0ad\uc81c"
                actionFx {
                    // This is the same directory as path. Removing it empties the staging area the
                    // listing and restore buttons read. The exists check makes a second click a
                    // no-op.
                    val file = File("/tmp/RestoreDRSC/")
                    if (file.exists()) {
                        file.deleteRecursively()
                    }
                }
                view.applyStyle(this)
            }


            button {
                text = "ğŸ” makeNewFileDirectory"
                actionFx {
                    println("ğŸ” makeNewFileDirectory")
                    BackupRestore.makeNewFileDirectory(path)
                }
                view.applyStyle(this)
            }

            button {
                text = "ğŸ” getInfoList"
                actionFx {
                    println("ğŸ” getInfoList(${inputFileName})")
                    // Passes the derived file name, the "replace" extension, the staging path and
                    // the USB path together, so all four depend on the firmware version read at
                    // build time.
                    BackupRestore.getInfoList(inputFileName, extendsionType, path, fileDirPath)
                }
                view.applyStyle(this)
            }

            button {
                text = "ğŸ” getTaskInformationJSONFileList"
                actionFx {
                    println("ğŸ” getTaskInformationJSONFileList(${inputFileName}.${extendsionType})")
                    BackupRestore.getTaskInformationJSONFileList(path)
                }
                view.applyStyle(this)
            }
            button {
                text = "checkDirectoryExist()"
                actionFx {
                    println("checkDirectoryExist()")
                    BackupRestore.checkDirectoryExist(path)
                }
                view.applyStyle(this)
            }
            button {
                text = "verify3rdPartySerialNum()"
                actionFx {
                    println("verify3rdPartySerialNum()")
                    // Uses the ".dump" snapshot taken at build time, so dumps copied into path
                    // after that are not seen here.
                    BackupRestore.verifyThirdPartySerial(inputJSONExecuteFile, path, isReplace.value)
                }
                view.applyStyle(this)
            }
            button {
                text = "deleteAllTasks()"
                actionFx {
                    println("deleteAllTasks()")
                    // The listing is repeated here so tasks copied in after the view was built are
                    // included. The same value is stored back into the shared variable.
                    inputJSONTaskFile = File(path).listFiles()?.filter {
                        it.isFile && (it.name.endsWith(".tw") || it.name.endsWith(".tb"))
                    }
                    BackupRestore.deleteAllTasks(inputJSONTaskFile)

                }
                view.applyStyle(this)
            }
            button {
                text = "deleteWorkCellChildRepository()"
                actionFx {
                    println("deleteWorkCellChildRepository()")
                    BackupRestore.deleteWorkCellChildRepository()
                }
                view.applyStyle(this)
            }
            button {
                text = "addAllTasks"
                actionFx {
                    println("addAllTasks()")
                    inputJSONTaskFile = File(path).listFiles()?.filter {
                        it.isFile && (it.name.endsWith(".tw") || it.name.endsWith(".tb"))
                    }
                    BackupRestore.addAllTasks(inputJSONTaskFile)
                }
                view.applyStyle(this)
            }
            // Resolved once while the column is built, and the same controller instance is then
            // used by every addWorkCellChildRepository click.
            val backupController = find<BackupRestoreController>()
            button {
                text = "addWorkCellChildRepository"
                actionFx {
                    println("addWorkCellChildRepository")
                    // Uses the ".child" snapshot from build time, which is null if path did not
                    // exist then.
                    BackupRestore.addWorkCellChildRepository(inputJSONChildFile, backupController)
                }
                view.applyStyle(this)
            }
            button {
                text = "updateInitializeModules"
                actionFx {
                    println("updateInitializeModules")
                    if(isReplace.value) {
                        BackupRestore.updateSetupParmInitialize(inputJSONExecuteFile)
                    }
                }
                view.applyStyle(this)
            }
            button {
                text = "overRidingControllerParameters"
                actionFx {
                    println("overRidingControllerParameters")
                    // Uses the same dump snapshot as the other parameter steps. The snapshot is
                    // passed without the isReplace check that updateInitializeModules applies.
                    BackupRestore.overRidingControllerParameters(inputJSONExecuteFile)
                }
                view.applyStyle(this)
            }
            button {
                text = "updateUserParamInitialize"
                actionFx {
                    println("updateUserParamInitialize")
                    // Unlike the guarded buttons, this passes the flag's current value through and
                    // lets the callee decide.
                    BackupRestore.makeUserParamMapAndUser(inputJSONExecuteFile, isReplace.value)
                }
                view.applyStyle(this)
            }
            button {
                text = "printDumpFileList()"
                actionFx {
                    // Prints the list of File objects, or "null" when the staging directory could
                    // not be listed at build time.
                    println(inputJSONExecuteFile)
                }
                view.applyStyle(this)
            }
            button {
                text = "printDumpFileCount()"
                actionFx {
                    // The safe call prints "null" rather than 0 when the listing failed, which
                    // tells an empty directory apart from a missing one.
                    println(inputJSONExecuteFile?.size)
                }
                view.applyStyle(this)
            }
            button {
                text = "disableAllWCI()"
                actionFx {
                    println("disableAllWCI()")
                    BackupRestore.disableAllWCI()
                }
                view.applyStyle(this)
            }
            button {
                text = "systemVariablePoseUpdate()"
                actionFx {
                    println("systemVariablePoseUpdate()")
                    BackupRestore.systemVariablePoseUpdate()
                }
                view.applyStyle(this)
            }
            val newTaskInfo = mutableMapOf<Any, Any>()
            button {
                // The label is built once from the map while it is still empty, so it reads
                // "tableUpdate({})".
                text = "tableUpdate(${newTaskInfo})"
                actionFx {
                    println("tableUpdate(${newTaskInfo})")
                }
                view.applyStyle(this)
            }
            button {
                text = "remotePowerOffEachOS()"
                actionFx {
                    println("remotePowerOffEachOS()")
                    BackupRestore.remotePowerOffEachOS()
                }
                view.applyStyle(this)
            }
            label("\uacf5\ud1b5")
            button {
                text = "restoreFunctionCall"
                actionFx {
                    println("restoreFunctionCall")
                }
                view.applyStyle(this)
            }
            button {
                text = "exitRestoreStage()"
                actionFx {
                    BackupRestore.exitRestoreStage()
                }
                view.applyStyle(this)
            }
            label("")
            // Alignment is a property of the vbox, so setting it after its children are added
            // still centers all of them.
            alignment = Pos.CENTER
        }
    }
}
