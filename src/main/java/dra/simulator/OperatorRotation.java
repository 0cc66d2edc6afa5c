/*
 * Orbits the camera around camera.ct while the primary button is dragged, tracking mouse positions
 * as panning does. The drag becomes two angles, one about camera.up and one about camera.right,
 * which rotate the eye offset and the up and forward vectors before simulator.updateCamera runs.
 */
package dra.simulator;

import javafx.geometry.Point3D;
import javafx.scene.SubScene;
import javafx.scene.input.MouseEvent;
import javafx.scene.transform.Rotate;
import javafx.scene.transform.Transform;

public class OperatorRotation
{
    private double mouseX;
    private double mouseY;

    private double mouseOldX = -999;
    private double mouseOldY = -999;

    private Simulator simulator = null;

    public OperatorRotation ( Simulator simulator )
    {
        this.simulator = simulator;
    }

    public void handleMouseDragged ( MouseEvent event )
    {
        // A negative old x marks no previous sample after release, so the first drag step is zero.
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
            SubScene scene = simulator.getScene ( );

            // Dragging across the shorter side of the subscene makes one full turn: on 800x600, a
            // 150 px move right gives dx = -360*150/600 = -90 degrees.
            double dCriDist = ( scene.getWidth ( ) < scene.getHeight ( ) ) ? scene.getWidth ( ) : scene.getHeight ( );
            double dCriAngle = 360;
            double dx = -( dCriAngle * ( mouseX - mouseOldX ) / dCriDist );
            double dy = -( dCriAngle * ( mouseY - mouseOldY ) / dCriDist );

            Transform rotUp = new Rotate ( dx, camera.up );
            Transform rotRight = new Rotate ( dy , camera.right );

            // Rotate pivots at the origin, so the eye is made relative to ct, rotated, then
            // shifted back.
            Point3D neweye = camera.eye.subtract ( camera.ct );
            camera.eye = rotRight.transform ( rotUp.transform ( neweye ) ).add ( camera.ct );
            // up and fwd get the same two rotations in the same order as the eye, so the view
            // stays aligned with it.
            camera.up = rotRight.transform ( rotUp.transform ( camera.up ) );
            camera.fwd = rotRight.transform ( rotUp.transform ( camera.fwd ) );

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
