/*
 * Creates the last-connection file; false means it already existed, failures throw IOException.
 */
package dra.smartcontroller

class ConnectionDialogCreateFile(private val dialog:ConnectionDialog) {

    fun run():Boolean {
        return dialog.lastConnectionFile.createNewFile()
    }
}
