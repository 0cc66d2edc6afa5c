package dra.smartcontroller.view.setup

import dra.fx.fx

/**
 * Shows the entire-data backup tree and redraws the view while the loading indicator is displayed.
 */
internal fun SetupBackupRestoreView.onDock() {
    fx {
        loading {
            // Root is reassigned on every dock, so the tree always reopens at the entire-data
            // backup.
            treeView.root = itemBackupEntireData
            redraw()
        }
    }
}
