/*
 * Computes forward kinematics for a six-joint arm by chaining one modified Denavit-Hartenberg link
 * transform per joint onto a base-frame transform. The constructor fills the D-H table from the
 * link values. InitMat then builds seven cumulative transforms: entry 0 is the base frame and
 * entry i+1 is the frame after joint i. The zero-angle chain and its inverses are built once in
 * the constructor. UpdateHMat replaces m_HMat with the chain for new joint angles.
 */
package dra.simulator;

import static java.lang.Math.PI;
import static java.lang.Math.cos;
import static java.lang.Math.sin;

import javafx.geometry.Point3D;
import javafx.scene.transform.Affine;
import javafx.scene.transform.NonInvertibleTransformException;
import javafx.scene.transform.Rotate;
import javafx.scene.transform.Transform;
import javafx.scene.transform.Translate;

public 	class FKSolver
{
	private double	m_DH[][] = null;  	// D-H模型
	public Transform m_ZeroConfig[] = null;
	public Transform m_ZeroConfigInv[] = null;
	public Transform m_HMat[] = null;
	
	/**
	 * Only the first six entries of a and d are read, and each is multiplied by 1000. With every
	 * home offset at zero, the table holds exactly a[i]*1000 and d[i]*1000.
	 */
	public FKSolver(float[] a, float[] d)
	{
		double DOF_a3[] = new double[6];
		double DOF_d4[] = new double[6];
		double home_offset[] = {0,0,0,0,0,0};
		double device_home_offset[] = new double[6];
		for (int i = 0; i < 6 ; i++) {
			DOF_a3[i] = a[i] * 1000;
			DOF_d4[i] = d[i] * 1000;
			device_home_offset[i] = home_offset[i] * 1000;
		}
		
		// Each row is alpha, a, d and a fixed theta offset in radians that is added to the joint
		// angle. At zero joint angles, joints 2 and 3 therefore sit at -90 and +90 degrees.
		m_DH = new double[][]{
		//	alpha    a            d                 theta
			{0,	     DOF_a3[0],   DOF_d4[0] + device_home_offset[0], 0},
			
			{-PI/2,	 DOF_a3[1],   DOF_d4[1] + device_home_offset[1], -PI/2},
			{0,      DOF_a3[2] + device_home_offset[2],         DOF_d4[2], PI/2},
			{PI/2,   DOF_a3[3],   DOF_d4[3] + device_home_offset[3], 0},
			{-PI/2,  DOF_a3[4],   DOF_d4[4] + device_home_offset[4], 0},
			{PI/2,   DOF_a3[5],   DOF_d4[5] + device_home_offset[5], 0}
		};
		
		double q[] = {0,0,0,0,0,0};
		double world2base[] = {0,0,0,0,0,0};

		m_ZeroConfig = InitMat(q,world2base);
		m_ZeroConfigInv = InitMat(q,world2base);
		// Each cumulative transform is inverted in place. If one cannot be inverted, the stack
		// trace is printed and that entry keeps the forward transform.
		for (int i = 0;i < 7; i++) {
			try {
				m_ZeroConfigInv[i] = m_ZeroConfigInv[i].createInverse();
			} catch (NonInvertibleTransformException e) {
				e.printStackTrace();
			}
		}
		m_HMat = InitMat(q,world2base);		
	}
	
	// 根据D-H模型构建齐次矩阵
	Transform getHomogeneousMatrix( double alpha, double a, double d, double theta )
	{
		// This is the modified D-H link matrix Rx(alpha)·Tx(a)·Rz(theta)·Tz(d), with alpha and
		// theta in radians.
		Transform tMat = new Affine(cos(theta), -sin(theta), 0, a,
				cos(alpha) * sin(theta), cos(alpha) * cos(theta), -sin(alpha), -d * sin(alpha),
				sin(alpha) * sin(theta), sin(alpha) * cos(theta), cos(alpha), d * cos(alpha));
		
		return tMat;
	}
	
	Transform[] InitMat(double q[], double world2base[])
	{
		Transform[] hMat = new Transform[7];
		
		// world -> base transform, then the joint chain 0 -> 6
		Transform w2b = new Rotate(world2base[3], Rotate.Z_AXIS);
		// Each rotation turns about an axis of the current frame, first its Y column and then its
		// Z column, and is prepended. That equals post-multiplying by a local rotation, so the
		// result is Rz·Ry'·Rz'' with angles in degrees, as JavaFX Rotate expects.
		w2b = new Rotate(world2base[4], new Point3D(w2b.getMxy(), w2b.getMyy(), w2b.getMzy())).createConcatenation(w2b);
		w2b = new Rotate(world2base[5], new Point3D(w2b.getMxz(), w2b.getMyz(), w2b.getMzz())).createConcatenation(w2b);
		// The translation is prepended, so it acts after the rotations and puts the base origin at
		// world2base[0..2].
		w2b = new Translate(world2base[0], world2base[1], world2base[2]).createConcatenation(w2b);
		
		Transform t06 = w2b;
		hMat[0] = t06;
		// q is in degrees. It is converted to radians, added to the row's theta offset, and
		// right-multiplied onto the running product.
		for (int i = 0; i < 6; i++)
		{
            // 构建当前关节对应的齐次矩阵
            Transform tMat = getHomogeneousMatrix(m_DH[i][0], m_DH[i][1],
                                          m_DH[i][2], (q[i] / 180.0 * PI + m_DH[i][3]));
			
			// 矩阵变换: T0_j = T_0_1 * T_1_2 * ...* T_i-1_i * 齐次矩阵
			t06 = t06.createConcatenation(tMat);
			hMat[i+1] = t06;
		}
		
		return hMat;
	}
	
	/**
	 * Builds the same seven-entry chain as InitMat, with the base frame taken from user2base.
	 */
	Transform[] InitUserMat(double q[], double user2base[])
	{
		Transform[] hMat = new Transform[7];
		
		// user -> base transform, then the joint chain 0 -> 6
		Transform u2b = new Rotate(user2base[3], Rotate.Z_AXIS);
		u2b = new Rotate(user2base[4], new Point3D(u2b.getMxy(), u2b.getMyy(), u2b.getMzy())).createConcatenation(u2b);
		u2b = new Rotate(user2base[5], new Point3D(u2b.getMxz(), u2b.getMyz(), u2b.getMzz())).createConcatenation(u2b);
		u2b = new Translate(user2base[0], user2base[1], user2base[2]).createConcatenation(u2b);
		
		Transform t06 = u2b;
		hMat[0] = t06;
		for (int i = 0; i < 6; i++)
		{
            // 构建当前关节对应的齐次矩阵
            Transform tMat = getHomogeneousMatrix(m_DH[i][0], m_DH[i][1],
                                          m_DH[i][2], (q[i] / 180.0 * PI + m_DH[i][3]));
			
			// 矩阵变换: T0_j = T_0_1 * T_1_2 * ...* T_i-1_i * 齐次矩阵
			t06 = t06.createConcatenation(tMat);
			hMat[i+1] = t06;
		}
		
		return hMat;
	}	
	
	public void UpdateHMat(double q[], double world2base[])
	{
		m_HMat = InitMat(q,world2base);
	}
	/**
	 * Returns a new chain rooted at world2user and leaves m_HMat unchanged.
	 */
	public Transform[] getUserMat(double q[], double world2user[])
	{
		return InitMat(q,world2user);
		
	}
	
}
