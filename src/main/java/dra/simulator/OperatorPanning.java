/*
 * Translates the camera while the primary button is dragged: it keeps the last two scene
 * positions, moves camera.eye five units per pixel along camera.right and camera.up, then calls
 * simulator.updateCamera.
 */
package dra.simulator;

import javafx.scene.input.MouseEvent;

public class OperatorPanning
{
    private double mouseX;
    private double mouseY;

    private double mouseOldX = -999;
    private double mouseOldY = -999;

    private Simulator simulator = null;

    public OperatorPanning ( Simulator simulator )
    {
        this.simulator = simulator;
    }

    public void handleMouseDragged ( MouseEvent event )
    {
        // A negative old x (the -999 set on release) means no previous sample, so both positions
        // are seeded to the current point and the first step is zero rather than a jump.
        if ( mouseOldX < 0 )
        {
            mouseX = mouseOldX = event.getSceneX ( );
            mouseY = mouseOldY = event.getSceneY ( );
        }
        else
        {
            mouseOldX = mouseX;
            mouseOldY = mouseY;
            mouseX = event.getSceneX ( );
            mouseY = event.getSceneY ( );
        }

        if ( event.isPrimaryButtonDown ( ) )
        {
            Camera camera = simulator.getCamera ( );

            // Example: 10 px right and 4 px down give dx = -50 and dy = 20.
            double dx = -( mouseX - mouseOldX ) * 5;
            double dy = ( mouseY - mouseOldY ) * 5;
            camera.eye = camera.eye.add ( camera.right.multiply ( dx ) ).add ( camera.up.multiply ( dy ) );

            simulator.updateCamera ( );
        }
    }

    public void handleMouseRelease ( MouseEvent event )
    {
        mouseOldX = -999;
        mouseOldY = -999;
    }

    public void handleMousePressed ( MouseEvent event )
    {
        if ( event.isPrimaryButtonDown ( ) )
        {
            mouseX = mouseOldX = event.getSceneX ( );
            mouseY = mouseOldY = event.getSceneY ( );
        }
    }
}
