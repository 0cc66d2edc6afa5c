/*
 * Cuboid edit row whose only added work is to replace the content of the info pane with a picture
 * chosen by the current UI language. The picture is picked by matching the locale's language code
 * against LanguageType, and the path comes from the exhaustive when below.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.LanguageType
import dra.fx.image.ImageCache
import javafx.scene.image.ImageView
import javafx.scene.layout.StackPane
import tornadofx.FX

class ToolShapeEditCuboidRowView : ToolShapeEditRowView("/fxml/workcellmanager/item/toolShapeEditCuboidRowView.fxml") {
    private val infoImage: StackPane by fxid()

    init {
        infoImage.children.clear()
        // Any locale whose language matches no LanguageType makes first throw, and construction
        // fails.
        val currentLanguage = LanguageType.values().first { it.language == FX.locale.language }
        infoImage.children.add(ImageView(ImageCache.loadImage(
            when (currentLanguage) {
                LanguageType.ENGLISH -> "/static/images/info/wcm/info_cuboid_en.png"
                LanguageType.KOREAN -> "/static/images/info/wcm/info_cuboid_ko.png"
                LanguageType.DUTCH -> "/static/images/info/wcm/info_cuboid_nl.png"
                LanguageType.ITALIAN -> "/static/images/info/wcm/info_cuboid_it.png"
                LanguageType.CHINESE -> "/static/images/info/wcm/info_cuboid_zh.png"
                LanguageType.GERMAN -> "/static/images/info/wcm/info_cuboid_de.png"
                LanguageType.FRENCH -> "/static/images/info/wcm/info_cuboid_fr.png"
                LanguageType.SPANISH -> "/static/images/info/wcm/info_cuboid_es.png"
                LanguageType.JAPANESE -> "/static/images/info/wcm/info_cuboid_ja.png"
                LanguageType.CZECH -> "/static/images/info/wcm/info_cuboid_cs.png"
                LanguageType.POLISH -> "/static/images/info/wcm/info_cuboid_pl.png"
                LanguageType.HUNGARIAN -> "/static/images/info/wcm/info_cuboid_hu.png"
            }
        )).apply {
            // Picking on bounds makes clicks anywhere in the image rectangle count as hits, and
            // the ratio stays fixed when the image is resized.
            isPickOnBounds = true
            isPreserveRatio = true
        })
    }
}
