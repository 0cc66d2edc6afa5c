package dra.smartcontroller.view.setup

import dra.common.Compress
import dra.common.view.fxml2
import dra.engine.database.binding.EncryptDecrypt
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.fx.actionFx
import dra.fx.touchArm
import dra.fx.view.BaseFragment
import java.io.File
import java.time.LocalDate
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.control.Button
import javafx.scene.control.CheckBox
import javafx.scene.control.Label
import javafx.scene.control.TextField
import tornadofx.action
import tornadofx.bind
import tornadofx.enableWhen
import tornadofx.ui

class SetupSystemLogDownloadView() : BaseFragment() {
    companion object

    private val popupView by inject<PopupView>()
    private val loading by inject<LoadingFragment>()
    private val ioController by inject<IOController>()

    // @formatter:off
    override val root by fxml2("/fxml/setup/SetupLogSystemLogDownloadView.fxml")
    private val txtDate by fxid<TextField>()
    private val btnDate by fxid<Button>()

    private val chkOsLog by fxid<CheckBox>()
    private val chkErrorLog by fxid<CheckBox>()
    private val chkDrcfLog by fxid<CheckBox>()
    private val chkDrscLog by fxid<CheckBox>()
    private val btnLogDownload by fxid<Button>()

    private val chkSafetyLog by fxid<CheckBox>()
    private val btnSafetyLogDownload by fxid<Button>()

    /**
     * The configured base path goes through EncryptDecrypt.decrypt once, when the fragment is
     * built. Every log folder is resolved under it.
     */
    val basePath = EncryptDecrypt.decrypt(configuration[SmartController.cbBasePath])
    val exportFileList = mutableListOf<File>()

    /**
     * The default range covers the past week; opened on the 10th, it runs from the 3rd to the
     * 10th.
     */
    private var from: SimpleObjectProperty<LocalDate> = SimpleObjectProperty(LocalDate.now().minusWeeks(1))
    private var to: SimpleObjectProperty<LocalDate> = SimpleObjectProperty(LocalDate.now())

    val date = SimpleStringProperty("${from.value} ~ ${to.value}")
    // @formatter:on

    private val compress = Compress()

    private var lblProgress: Label? = null

    init {
        // The date field is read-only; only btnDate changes the range.
        txtDate.isEditable = false
        txtDate.bind(date)

        btnDate.action {
            DatePickerFragment().let { dialog ->
                dialog.onDialogResult = {
                    val first = dialog.firstDate
                    val last = dialog.lastDate

                    if (first != last) {
                        // A two-date pick becomes the range from first to last, and the field
                        // shows both dates.
                        this@SetupSystemLogDownloadView.from.value = first
                        this@SetupSystemLogDownloadView.to.value = last
                        this@SetupSystemLogDownloadView.date.value = "$first ~ $last"
                    } else {
                        // A single date (first equal to last) is widened to a range from that date
                        // up to today, but the field shows only that date.
                        this@SetupSystemLogDownloadView.from.value = first
                        this@SetupSystemLogDownloadView.to.value = LocalDate.now()
                        this@SetupSystemLogDownloadView.date.value = first.toString()
                    }
                }
                dialog.openModal()
            }
        }

        // Download stays disabled until at least one log type is checked.
        btnLogDownload.enableWhen(chkDrscLog.selectedProperty().or(chkDrcfLog.selectedProperty())
            .or(chkErrorLog.selectedProperty()).or(chkOsLog.selectedProperty()))

        btnLogDownload.touchArm()
        btnLogDownload.actionFx {
            loading.openModal()
            // Listing folders and zipping run off the FX thread. The ui block runs on the FX
            // thread afterwards to hand over the zip and close the loading modal.
            runAsync {
                // Both download buttons share one compress instance, so it is cleared first. This
                // stops files picked by the other button or an earlier run from going into this
                // zip.
                compress.clear()

                if (chkDrscLog.isSelected)
                    compress.setExportFileList(
                        File("$basePath/${SmartLog.getLogFolderPath(
                            from.value, to.value,
                            "drsc"
                        )}").listFiles().toList()
                    )

                if (chkDrcfLog.isSelected)
                    compress.setExportFileList(
                        File("$basePath/${SmartLog.getLogFolderPath(
                            from.value, to.value,
                            "drcf"
                        )}").listFiles().toList()
                    )

                if (chkErrorLog.isSelected)
                    compress.setExportFileList(
                        File("$basePath/${SmartLog.getLogFolderPath(
                            from.value, to.value,
                            "error"
                        )}").listFiles().toList()
                    )

                if (chkOsLog.isSelected)
                    compress.setExportFileList(
                        File("$basePath/${SmartLog.getLogFolderPath(
                            from.value, to.value,
                            "smartdx"
                        )}").listFiles().toList()
                    )

                compress.fileZip("io", "$serialNumber")
            } ui { zip ->
                ioController.setLog(zip.file)
                loading.closeLoadingFx()
            }
        }

        btnSafetyLogDownload.enableWhen(chkSafetyLog.selectedProperty())

        btnSafetyLogDownload.touchArm()
        btnSafetyLogDownload.actionFx {
            loading.openModal()
            runAsync {
                compress.clear()

                if (chkSafetyLog.isSelected)
                    compress.setExportFileList(
                        File("$basePath/${SmartLog.getLogFolderPath(
                            from.value, to.value,
                            "smartsutra"
                        )}").listFiles().toList()
                    )
                compress.fileZip("io", "$serialNumber")
            } ui { zip ->
                ioController.setSafetyLog(zip.file)
                loading.closeLoadingFx()
            }
        }
    }

}
