package dra.smartcontroller.controller

import dra.dsl.WorkcellTypeCompanyLogo
import dra.dsl.workcell.WorkcellManager
import dra.dsl.workcell.WorkcellType
import dra.logger.logger

import java.util.Optional

import javafx.scene.image.Image

/**
 * Class to resolve work cell company logo image.
 */
class WorkcellTypeCompanyLogoImageCache(private val manager: WorkcellManager) {

    /**
     * Optional lets a type with no logo be cached as empty, because getOrPut would recompute a
     * null value on every call.
     */
    private val cache: MutableMap<WorkcellType<*>, Optional<Image>> = mutableMapOf()
    private val missingImage by lazy {
        Optional.of(Image("/static/images/info/wcm/img-missing-logo.png"))
    }

    /**
     * Retrieve the specified work cell type company logo image.
     *
     * @param type the work cell type
     * @return the work cell company logo image, or `null` if no company logo is specified
     */
    @Suppress("DuplicatedCode")
    fun loadImage(type: WorkcellType<*>): Image? = cache.getOrPut(type) {
        val companyLogo = manager.getCompanyLogo(type)
        if (companyLogo != null) {
            try {
                Optional.of(Image(companyLogo.value))
            } catch (e: Exception) {
                logger.error("workcell company logo cannot initiate : companyLogo = $companyLogo, exception:", e)
                // A logo that fails to load is cached as the shared missing-logo image, so the
                // error is logged once per type.
                missingImage
            }
        } else {
            Optional.empty()
        }
    }.orElse(null)
}
