// Stand-in for JavaFX 8's com.sun.javafx.scene.control.skin.TableColumnHeader, which JavaFX 9 and later hold as
// javafx.scene.control.skin.TableColumnHeader. TornadoFX 1.7.20's onUserSelect (its isInsideRow) tests a clicked node
// against this name before it looks for the row; with the name present the test runs, and a row pick reaches the action.
package com.sun.javafx.scene.control.skin;

public interface TableColumnHeader {
}
