/*
 * Shows an ErvsJob as its name, and shows a null job as an empty string.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.ervs.model.ErvsJob
import javafx.util.StringConverter

internal class SetImageViewJobConverter : StringConverter<ErvsJob>() {
    override fun toString(ervsJob: ErvsJob?): String =
            ervsJob?.name ?: ""

    /**
     * Converting text back to a job is not supported and always throws.
     */
    override fun fromString(string: String): ErvsJob =
            throw UnsupportedOperationException()
}
