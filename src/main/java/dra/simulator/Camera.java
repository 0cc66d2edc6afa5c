package dra.simulator;

import javafx.geometry.Point3D;
import javafx.scene.PerspectiveCamera;
import javafx.scene.transform.Affine;

  	/**
  	 * Perspective camera whose pose comes only from eye, fwd and up. Call updateCamera after
  	 * changing any of them.
  	 */
  	public class Camera extends javafx.scene.PerspectiveCamera
  	{
	  // default parameters
	  public final Point3D ct=new Point3D(0,0,0); // center point for viewport
	  public Point3D eye=new Point3D( 4000,0,1000); // camera position
	  public Point3D up=new Point3D( 0,0,1); // camera up vector
	  public Point3D right=new Point3D( 0,1,0); // camera right vector
	  public Point3D fwd=new Point3D( 1,0,0); // camera direction vector
	  private double zoomFactor = 45;

	    // field of view in degrees, clamped to [1, 90]
	    public void updateZoomFactor(double z)
		{
	    	zoomFactor = z;
			if (zoomFactor < 1.0)
				zoomFactor = 1.0;
			if (zoomFactor > 90.0)
				zoomFactor = 90.0;

	        this.setFieldOfView(zoomFactor);
		}
		public  double getZoomFactor(){
			return zoomFactor;
		}

	  public void updateCamera()		// update camera by eye/fwd/up
	  {		  
		  right = fwd.crossProduct(up).normalize();
		  // Recomputing up from right and fwd keeps the three axes at right angles even when the
		  // given up is tilted. fwd must not be parallel to up, or right has no direction.
		  up = right.crossProduct(fwd).normalize();

		  this.getTransforms().clear();
		  // JavaFX cameras look along +Z with +Y pointing down the screen, so the columns are
		  // right, -up and fwd, and eye is the translation.
		  Affine affine = new Affine(right.getX(), -up.getX(), fwd.getX(), eye.getX(),
	        		                 right.getY(), -up.getY(), fwd.getY(), eye.getY(),
	        		                 right.getZ(), -up.getZ(), fwd.getZ(), eye.getZ());
	        this.getTransforms().add(affine);
	  }

      public Camera()
      {
    	  super(true);
          this.setNearClip(0.1);     // set the clips
          this.setFarClip(10000.0);
          this.setFieldOfView(zoomFactor);

		  fwd = new Point3D( -1,-1,-1); // camera direction vector
		  up = new Point3D(0,0,1);
		  // With fwd (-1,-1,-1), eye = (0,0,0) + (4000,4000,4000) + (0,0,1000) = (4000,4000,5000).
		  eye = ct.subtract(fwd.multiply(4000)).add(new Point3D(0,0,1000));    	  
		  updateCamera(); // apply eye/fwd/up to the camera transform
      }

  }
