/*
 * Builds the FXML-backed row for editing a sphere tool shape, where the user chooses between
 * radius and diameter input. The two radio buttons share one toggle group linked to the
 * radiusSelected parameter, and every change of that parameter flips the inherited changeCheck
 * flag so listeners learn of an edit. It also fills infoImage with an explanatory picture chosen
 * by the current UI language.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.engine.LanguageType
import dra.fx.setValue
import dra.fx.image.ImageCache
import javafx.beans.property.SimpleBooleanProperty
import javafx.scene.control.RadioButton
import javafx.scene.control.ToggleGroup
import javafx.scene.image.ImageView
import javafx.scene.layout.StackPane
import tornadofx.FX
import tornadofx.bind
import tornadofx.onChange

class ToolShapeEditSphereRowView : ToolShapeEditRowView("/fxml/workcellmanager/item/toolShapeEditSphereRowView.fxml") {

    val radiusSelected: SimpleBooleanProperty by param()
    private val group = ToggleGroup()
    private val radius: RadioButton by fxid()
    private val diameter: RadioButton by fxid()
    private val infoImage: StackPane by fxid()
    
    init {
        radius.setValue(true)
        radius.toggleGroup = group
        diameter.setValue(false)
        diameter.toggleGroup = group

        group.bind(radiusSelected)

        radiusSelected.onChange {
            // Negating the flag, rather than setting a fixed value, guarantees that it changes, so
            // its listeners fire on every edit in either direction.
            changeCheck.set(!changeCheck.value)
        }

        // Show the info image matching the current UI language
        infoImage.children.clear()
        // first throws NoSuchElementException when no LanguageType has the locale's language code,
        // so an unsupported locale fails here.
        val url = when (LanguageType.values().first { it.language == FX.locale.language }) {
            LanguageType.KOREAN -> "/static/images/info/wcm/info_sphere_ko.png"
            LanguageType.GERMAN -> "/static/images/info/wcm/info_sphere_de.png"
            LanguageType.JAPANESE -> "/static/images/info/wcm/info_sphere_ja.png"
            LanguageType.FRENCH -> "/static/images/info/wcm/info_sphere_fr.png"
            LanguageType.POLISH -> "/static/images/info/wcm/info_sphere_pl.png"
            LanguageType.CHINESE -> "/static/images/info/wcm/info_sphere_zh.png"
            LanguageType.DUTCH -> "/static/images/info/wcm/info_sphere_nl.png"
            LanguageType.ENGLISH -> "/static/images/info/wcm/info_sphere_en.png"
            LanguageType.CZECH -> "/static/images/info/wcm/info_sphere_cs.png"
            LanguageType.ITALIAN -> "/static/images/info/wcm/info_sphere_it.png"
            LanguageType.SPANISH -> "/static/images/info/wcm/info_sphere_es.png"
            LanguageType.HUNGARIAN -> "/static/images/info/wcm/info_sphere_hu.png"
        }

        infoImage.children.add(
            ImageView(ImageCache.loadImage(url)).apply {
                // Pick-on-bounds makes the whole image rectangle, transparent areas included, take
                // mouse events, and preserving the ratio keeps the picture undistorted when it is
                // sized.
                isPickOnBounds = true
                isPreserveRatio = true
            }
        )
    }
}
