/*
 * Changes the camera zoom factor either continuously while a zoom button is held or by one step
 * per key press. Pressing a button by mouse or touch sets zoomVelocity and starts zoomTimer; each
 * frame the timer adds zoomVelocity times 0.1 to the factor, and releasing zeroes the velocity and
 * stops the timer. A positive velocity raises the factor for zoom-out and a negative one lowers it
 * for zoom-in.
 */
package dra.simulator;

import javafx.animation.AnimationTimer;
import javafx.event.EventHandler;
import javafx.scene.control.Button;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;

public class OperatorZoom
{
    private double zoomVelocity = 0;
    private Simulator simulator = null;

    /**
     * Runs once per JavaFX frame while started; with velocity 2.0 each frame raises the factor by
     * 0.2, and a zero velocity leaves it unchanged.
     */
    private AnimationTimer zoomTimer = new AnimationTimer ( )
    {
        @Override
        public void handle ( long now )
        {
            // The camera may not exist yet, and a frame without one does nothing.
            if ( simulator.getCamera ( ) != null )
            {
                double t = 0.1;
                if ( zoomVelocity != 0 )
                {
                    double ireq = simulator.getCamera ( ).getZoomFactor ( ) + zoomVelocity * t;
                    simulator.getCamera ( ).updateZoomFactor ( ireq );


                }
            }
        }
    };

    public OperatorZoom ( Simulator simulator )
    {
        this.simulator = simulator;
    }

    public void bindButtonZoomEvent ( Button zoomOutButton, Button zoomInButton )
    {
        zoomOutButton.setOnMousePressed ( new EventHandler < MouseEvent > ( )
        {
            @Override
            public void handle ( MouseEvent event )
            {
                zoomVelocity = 2.0;
                zoomTimer.start ( );
            }
        } );

        zoomOutButton.setOnMouseReleased ( new EventHandler < MouseEvent > ( )
        {
            @Override
            public void handle ( MouseEvent event )
            {
                zoomVelocity = 0.0;
                zoomTimer.stop ( );
            }
        } );

        zoomInButton.setOnMousePressed ( new EventHandler < MouseEvent > ( )
        {
            @Override
            public void handle ( MouseEvent event )
            {
                // Starting the timer before setting the velocity does no harm, because the timer
                // and these handlers all run on the JavaFX Application Thread and no frame runs
                // between the two lines.
                zoomTimer.start ( );
                zoomVelocity = -2.0;
            }
        } );

        zoomInButton.setOnMouseReleased ( new EventHandler < MouseEvent > ( )
        {
            @Override
            public void handle ( MouseEvent event )
            {
                zoomVelocity = 0.0;
                zoomTimer.stop ( );
            }
        } );

        // Touch handlers call arm and disarm themselves to put the button in its armed state while
        // a finger holds it, then drive the same timer as the mouse handlers.
        zoomOutButton.setOnTouchPressed ( event ->
        {
            zoomOutButton.arm ( );
            zoomTimer.start ( );
            zoomVelocity = 2.0;
        } );

        zoomOutButton.setOnTouchReleased ( event ->
        {
            zoomOutButton.disarm ( );
            zoomVelocity = 0.0;
            zoomTimer.stop ( );
        } );

        zoomInButton.setOnTouchPressed ( event ->
        {
            zoomInButton.arm ( );
            zoomTimer.start ( );
            zoomVelocity = -2.0;
        } );

        zoomInButton.setOnTouchReleased ( event ->
        {
            zoomInButton.disarm ( );
            zoomVelocity = 0.0;
            zoomTimer.stop ( );
        } );
    }

    public void handleKeyPressed ( KeyEvent event )
    {
        switch ( event.getCode ( ) )
        {
            case PAGE_UP:
            case PLUS:
            case EQUALS:
                // One key press moves the zoom factor by one frame step (0.2), as a zoom-in.
                if ( simulator.getCamera ( ) != null )
                    simulator.getCamera ( ).updateZoomFactor ( simulator.getCamera ( ).getZoomFactor ( ) - 2.0 * 0.1 );
                break;
            // This is the opposite step to the zoom-in keys: the factor rises by 0.2 per press,
            // matching one frame of a held zoom-out button.
            case MINUS:
            case PAGE_DOWN:
                if ( simulator.getCamera ( ) != null )
                    simulator.getCamera ( ).updateZoomFactor ( simulator.getCamera ( ).getZoomFactor ( ) + 2.0 * 0.1 );
                break;
        }
    }
}
