/*
 * Lets a view expose the Container that holds its Parent content.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.fx.view.Container
import javafx.scene.Parent

interface HasContainer {
    fun container(): Container<Parent>
}
