/*
 * Holds the scene-graph groups of one robot model and re-poses them from joint angles. The setters
 * store angles, world2base and install angles in public fields. updateJointAngles passes angles
 * and world2base to fkSolver, then rebuilds each group's transform list from fkSolver.m_HMat:
 * index 0 for base-attached groups, 6 for tool groups, and i for bone and way-notice group i.
 * Redraws asked for by the setters are queued with Platform.runLater, so they read whatever arrays
 * are stored when they finally run.
 */
package dra.simulator;

import java.util.ArrayList;
import java.util.List;

import javafx.application.Platform;
import javafx.geometry.Point3D;
import javafx.scene.Group;
import javafx.scene.transform.Transform;

public class ModelGroup extends Group
{
    public String modelId = "";
    public Point3D [ ] jointRotateCenter = new Point3D [ 7 ];
    public Point3D [ ] jointRotateAxis = new Point3D [ 7 ];
    public Transform [ ] wayNoticeTransforms = new Transform [ 7 ];

    public Group [ ] boneGroup = new Group [ 7 ];
    public Group front = null;
    public Group baseAxis = null;
    public Group toolAxis = null;
    public Group worldAxis = null;
    public List < Group > userAxisGroup = new ArrayList < > ( );
    public Group[ ] wayNoticeGroup = new Group[ 7 ];
    public Group toolGroup = null;
    public Group zoneGroup = null;
    public Group worldGroup = null;
    public Group object = null;

    Point3D tcpDisp = new Point3D ( 0, 0, 0 );
    Point3D tcpOri = new Point3D ( 0, 0, 0 );

    public double [ ] angles = null;
    public double [ ] world2base = null;
    public double installTiltAngle = 0;
    public double installRotateAngle = 0;
    public FKSolver fkSolver;

    public Simulator.Coordinate currentCoord = Simulator.Coordinate.BASE;

    /**
     * The array references are stored, not copies, so a caller that later writes into them changes
     * what the queued redraw uses; with redraw false nothing is drawn until a later update.
     */
    public void setJointAngles ( final boolean isBase, double [ ] angles, double [ ] world2base, boolean redraw )
    {
        this.angles = angles;
        this.world2base = world2base;
        if ( redraw == true )
        {
            Platform.runLater ( new Runnable ( )
            {
                @Override
                public void run ( )
                {
                    updateJointAngles ( isBase );
                }
            } );
        }
    }

    public void setInstallPose ( double tilt, double rot, boolean redraw )
    {
        this.installTiltAngle = tilt;
        this.installRotateAngle = rot;

        if ( redraw == true )
        {
            Platform.runLater ( new Runnable ( )
            {
                @Override
                public void run ( )
                {
                    updateJointAngles ( true );
                }
            } );
        }
    }

    public void setToolBase ( boolean isBase, boolean redraw )
    {
        // Unlike the other setters this updates at once on the calling thread, so call it from the
        // JavaFX Application Thread while the model is shown.
        if ( redraw == true )
        {
            updateJointAngles ( isBase );
        }
    }

    public void setTCPonSimulator ( double x, double y, double z, double rx, double ry, double rz )
    {
        this.tcpDisp = new Point3D ( x, y, z );
        this.tcpOri = new Point3D ( rx, ry, rz );
    }

    void updateJointAngles ( boolean isBase )
    {
        this.fkSolver.UpdateHMat ( angles, world2base );

        if ( this.toolGroup != null )
        {
            // Each transform list is cleared before adding, otherwise transforms from earlier
            // updates would stack up.
            this.toolGroup.getTransforms ( ).clear ( );
            this.toolGroup.getTransforms ( ).add ( this.fkSolver.m_HMat [ 6 ] );
        }
        if ( this.zoneGroup != null )
        {
            this.zoneGroup.getTransforms ( ).clear ( );
            this.zoneGroup.getTransforms ( ).add ( this.fkSolver.m_HMat [ 0 ] );
        }
        if ( this.baseAxis != null )
        {
            this.baseAxis.getTransforms ( ).clear ( );
            this.baseAxis.getTransforms ( ).add ( this.fkSolver.m_HMat [ 0 ] );
        }

        // The object follows the base frame only when its user data is Coordinate.BASE.
        if ( this.object != null && this.object.getUserData ( ) == Simulator.Coordinate.BASE)
        {
            this.object.getTransforms ( ).clear ( );
            this.object.getTransforms ( ).add ( this.fkSolver.m_HMat [ 0 ] );

        }

        if ( this.toolAxis != null )
        {
            this.toolAxis.getTransforms ( ).clear ( );
            this.toolAxis.getTransforms ( ).add ( this.fkSolver.m_HMat [ 6 ] );
        }


        // All seven boneGroup and wayNoticeGroup entries must be set before the first update,
        // since they are not null-checked.
        for ( int i = 0; i < 7; i++ )
        {
            this.boneGroup [ i ].getTransforms ( ).clear ( );
            // JavaFX applies the later list entry to the node's points first, so
            // m_ZeroConfigInv[i] acts on the mesh before m_HMat[i] places it.
            this.boneGroup [ i ].getTransforms ( ).add ( this.fkSolver.m_HMat [ i ] );
            this.boneGroup [ i ].getTransforms ( ).add ( this.fkSolver.m_ZeroConfigInv [ i ] );

            this.wayNoticeGroup [ i ].getTransforms ( ).clear ( );
            this.wayNoticeGroup [ i ].getTransforms ( ).add ( this.fkSolver.m_HMat [ i ] );
        }
    }
}
