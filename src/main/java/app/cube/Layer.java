/*
 * Animates one slice of cubies turning about one axis and then commits the turn to the Cube model.
 * computeDragAngle feeds drag distances to rotate, which adds to the accumulated angle and sends a
 * quaternion to every Cubie listener. snapAngle plans ten equal steps toward the nearest quarter
 * turn. Cube.advanceLayers then calls advanceFrame, which applies those steps; on the tenth step
 * it cycles sticker colours, rotates the slice inside Cube.cubies and rebinds all layers. The
 * shared state is the Cube's colors and cubies arrays plus its selectedFace and activeLayer, which
 * the commit clears.
 */
package app.cube;

import android.util.Log;

import app.math.Orientation;
import app.math.Quaternion;
import app.math.Vector2;
import render.RotationListener;

import java.util.HashSet;
import java.util.Iterator;

public final class Layer {
	/**
	 * Chooses which index of Cube.cubies this layer fixes: 2 the first, 1 the middle and 0 the
	 * last, matching layersZ, layersY and layersX in Cube.rebindLayers.
	 */
	public final int axis;
    /**
     * Holds 0 or 1 as set by Cube.startMove; computeDragAngle uses it to choose the x or y drag
     * component.
     */
    public int direction;
    public final Orientation rotation;
    /**
     * Total turn in radians since the last commit; the commit reads its sign and size to decide
     * whether a quarter turn happened, then resets it to 0.
     */
    public float angle;
    /**
     * Counts snap steps: advanceFrame acts only while this is below 10, and the constructor's 21
     * keeps a new layer idle until snapAngle sets it to 0.
     */
    public int frames;
    /**
     * Per-frame increment computed by snapAngle; ten of them close the gap to the target quarter
     * turn.
     */
    public float angleStep;
    public final Cube cube;
    public final int index;
	/**
	 * Raw set of the cubies turned with this layer; rotate casts each element to Cubie, and
	 * Cube.rebindLayers refills the set after each commit.
	 */
	public final HashSet listeners;
	
    public Layer(Cube cube, Orientation orientation, int axis, int index) {
    	listeners = new HashSet();
		frames = 21;
        angle = 0;
    	this.axis= axis;
        // Rotation axis kept as a new Orientation built from the argument, and used as the
        // quaternion axis in rotate.
        this.rotation = new Orientation(orientation);
        this.cube = cube;
        this.index = index;
    }

    /**
     * Adds a step to the total angle and passes each listener a rotation of that step alone, not
     * of the total. Only the step is wrapped, so the total can still grow past a full turn.
     */
    public final void rotate(float angle) {
    	// Bring the angle into [-PI, PI)
    	while (angle >= 3.1415927f)
			angle -= 6.2831855f;
		while (angle < -3.1415927f)
			angle += 6.2831855f;
        
    	try{
    		this.angle += angle;

			// Captured before the local named rotation below shadows the field, because the axis
			// must come from the field.
			Orientation worldRot = rotation;

			// Axis-angle to quaternion as (axis · sin(a/2), cos(a/2)); a quarter step of PI/2
			// gives sin = cos ≈ 0.7071.
			float halfAngle = angle / 2.0f;
			float sin = (float) Math.sin(halfAngle);

			Quaternion rotation = new Quaternion(0);
			rotation.x = worldRot.x * sin;
			rotation.y = worldRot.y * sin;
			rotation.z = worldRot.z * sin;
			rotation.w = (float) Math.cos(halfAngle);
			// Normalizing keeps the result a unit quaternion even when the axis is not exactly
			// unit length.
			rotation.normalize();
			Iterator iterator = this.listeners.iterator();
			while(iterator.hasNext()){
				RotationListener l = (Cubie)iterator.next();
				if(l != null){
					l.onRotation(rotation);
				}
			}
    	}catch (Exception e) {
			Log.d("ERROR", "setAngle:"+e.getLocalizedMessage());
		}
    }

    /**
     * Applies one snap step while frames is below 10; the step that brings frames to 10 also
     * commits the turn.
     */
    public final void advanceFrame() {        
        if (frames < 10) {
        	rotate(angleStep);        	        	
            ++frames;           

            // Animation finished: commit the turn to the colour and cubie model
            if (frames == 10) {            	
            	
	        	float angle = this.angle;
	        	
	        	Cube cubeInstance = cube;
	        	
	        	int dir1;

                // dir1 becomes the sign of the accumulated angle: -1, 0 or 1.
                if(angle > 0)dir1 = 1;
                else if(angle < 0) dir1 = -1;
                else dir1 = 0;
                // A snap back to 0 can leave a float remainder: under an eighth of a turn is no turn.
                if (Math.abs(angle) < 0.7853982f) dir1 = 0;
                
                int dir2 = dir1;
                
                Cubie slice[][] = new Cubie[cubeInstance.size][cubeInstance.size];
                
	            int s = cubeInstance.size - 1;
	            
	            // dir2 has the opposite sign of dir1, so one pass of the loop brings dir1 to 0;
	            // since dir1 is never larger than 1 in size, each commit applies at most one
	            // quarter turn.
	            if(dir1 > 0) {
	            	dir2 = -1;	
	            }
	            else {
	            	dir2 = 1; 
	            }
	            
	            while(dir1 != 0) {

                // Sticker commit: four faces trade the row or column at index in a cycle whose
                // direction follows the sign of dir1, with some faces read in reverse through size
                // - r - 1. For axis 2 the cycle runs along row index of faces 5, 3, 0 and 2.
                switch (axis) {
                case 2 :
                    if (dir1 < 0) {
                        for (int r = 0; r < cubeInstance.size; r++) {
                            int old = cubeInstance.colors[5][index][r];

                            cubeInstance.colors[5][index][r] = cubeInstance.colors[3][index][cubeInstance.size - r - 1];

                            cubeInstance.colors[3][index][cubeInstance.size - r - 1] = cubeInstance.colors[0][index][cubeInstance.size - r - 1];

                            cubeInstance.colors[0][index][cubeInstance.size - r - 1] = cubeInstance.colors[2][index][r];

                            cubeInstance.colors[2][index][r] = old;
                        }

                        // Only an outer slice carries a whole face: index 0 also turns face 4 and
                        // index size-1 turns face 1, while middle slices turn no face grid.
                        if (index == 0)cubeInstance.rotateFaceClockwise(4);
                        else
                        if (index == (cubeInstance.size - 1))cubeInstance.rotateFaceClockwise(1);
                    }
                    else {
                        for (int r = 0; r < cubeInstance.size; r++) {
                            int old = cubeInstance.colors[5][index][r];
                            cubeInstance.colors[5][index][r] = cubeInstance.colors[2][index][r];

                            cubeInstance.colors[2][index][r] = cubeInstance.colors[0][index][cubeInstance.size - r - 1];

                            cubeInstance.colors[0][index][cubeInstance.size - r - 1] = cubeInstance.colors[3][index][cubeInstance.size - r - 1];

                            cubeInstance.colors[3][index][cubeInstance.size - r - 1] = old;
                        }

                        if (index == 0)cubeInstance.rotateFaceCounterClockwise(4);
                        else
                        if (index == (cubeInstance.size - 1))cubeInstance.rotateFaceCounterClockwise(1);
                    }
                    break;

                // Axis 1 cycles row index of faces 1 and 4 with column index of faces 2 and 3;
                // outer slices also turn face 0 or 5.
                case 1 :
                    if (dir1 < 0) {
                        for (int r = 0; r < cubeInstance.size; r++) {
                            int old = cubeInstance.colors[1][index][r];

                            cubeInstance.colors[1][index][r] = cubeInstance.colors[2][r][index];

                            cubeInstance.colors[2][r][index] = cubeInstance.colors[4][index][cubeInstance.size - r - 1];

                            cubeInstance.colors[4][index][cubeInstance.size - r - 1] = cubeInstance.colors[3][cubeInstance.size - (r + 1)][index];

                            cubeInstance.colors[3][cubeInstance.size - (r + 1)][index] = old;
                        }

                        if (index == 0)cubeInstance.rotateFaceCounterClockwise(0);
                        else
                        if (index == (cubeInstance.size - 1))cubeInstance.rotateFaceCounterClockwise(5);
                    }
                    else {
                        for (int r = 0; r < cubeInstance.size; r++) {
                            int old = cubeInstance.colors[1][index][r];

                            cubeInstance.colors[1][index][r] = cubeInstance.colors[3][cubeInstance.size - (r + 1)][index];

                            cubeInstance.colors[3][cubeInstance.size - (r + 1)][index] = cubeInstance.colors[4][index][cubeInstance.size - r - 1];

                            cubeInstance.colors[4][index][cubeInstance.size - r - 1] = cubeInstance.colors[2][r][index];

                            cubeInstance.colors[2][r][index] = old;
                        }

                        if (index == 0)cubeInstance.rotateFaceClockwise(0);
                        else
                        if (index == (cubeInstance.size - 1))cubeInstance.rotateFaceClockwise(5);
                    }
                    break;

                // Axis 0 cycles column index of faces 1, 5, 4 and 0; outer slices also turn face 2
                // or 3.
                case 0 :
                    if (dir1 < 0) {
                        for (int r = 0; r < cubeInstance.size; r++) {
                            int old = cubeInstance.colors[1][cubeInstance.size - r - 1][index];

                            cubeInstance.colors[1][cubeInstance.size - r - 1][index] = cubeInstance.colors[5][r][index];

                            cubeInstance.colors[5][r][index] = cubeInstance.colors[4][r][index];

                            cubeInstance.colors[4][r][index] = cubeInstance.colors[0][cubeInstance.size - r - 1][index];

                            cubeInstance.colors[0][cubeInstance.size - r - 1][index] = old;
                        }

                        if (index == 0)cubeInstance.rotateFaceClockwise(2);
                        else
                        if (index == (cubeInstance.size - 1))cubeInstance.rotateFaceClockwise(3);
                    }
                    else {
                        for (int r = 0; r < cubeInstance.size; r++) {
                            int old = cubeInstance.colors[1][cubeInstance.size - r - 1][index];

                            cubeInstance.colors[1][cubeInstance.size - r - 1][index] = cubeInstance.colors[0][cubeInstance.size - r - 1][index];

                            cubeInstance.colors[0][cubeInstance.size - r - 1][index] = cubeInstance.colors[4][r][index];

                            cubeInstance.colors[4][r][index] = cubeInstance.colors[5][r][index];

                            cubeInstance.colors[5][r][index] = old;
                        }

                        if (index == 0)cubeInstance.rotateFaceCounterClockwise(2);
                        else
                        if (index == (cubeInstance.size - 1))cubeInstance.rotateFaceCounterClockwise(3);
                    }
                }

	            	// Reads the slice a quarter turn around into the slice buffer; copying first
	            	// keeps the write-back below from overwriting cells not yet read. For axis 2
	            	// with dir1 < 0 and size 3, slice[0][0] takes cubies[index][2][0] and
	            	// slice[0][2] takes cubies[index][0][0].
	            	for (int r2 = 0; r2 < cubeInstance.size; r2++) {   
	            		for (int r1 = 0; r1 < cubeInstance.size; r1++) {	            			
			        switch (axis) {
			            case 2:
			                if (dir1 < 0) 
			                    slice[r2][r1] = cubeInstance.cubies[index][(s - r1)][r2];			                
			                else
			                    slice[r2][r1] = cubeInstance.cubies[index][r1][(s-r2)];
			                break;
			            case 1:
			                if (dir1 < 0)
			                    slice[r2][r1] = cubeInstance.cubies[r1][index][(s-r2)];			                
			                else 			                	
			                    slice[r2][r1] = cubeInstance.cubies[(s-r1)][index][r2];	
			                	break;
			            case 0:
			                if (dir1 < 0)
			                    slice[r2][r1] = cubeInstance.cubies[(s - r1)][r2][index];    			                                   
			                else
			                    slice[r2][r1] = cubeInstance.cubies[r1][(s-r2)][index];
			                break;
			        }
            	}            	
            }
            
            // Writes the rotated slice back in place, so each cubie object now sits at the index
            // it turned to; the layer sets still list old members until rebindLayers below.
            for (int r2 = 0; r2 < cubeInstance.size; r2++) {
	    		 for (int r1 = 0; r1 < cubeInstance.size; r1++) {
			        switch (axis) {
			            case 2: 
			                cubeInstance.cubies[index][r2][r1] = slice[r2][r1];
			                break;
			            case 1:
			                cubeInstance.cubies[r2][index][r1] = slice[r2][r1];			                
			                break;
			            case 0: 
			                cubeInstance.cubies[r2][r1][index] = slice[r2][r1];	                
			                break;
			        }
            }
            
        }                       
	            
	            dir1 += dir2;
	        }

	            // A turn changes the membership of the layers on the other two axes as well, so
	            // the whole cube is rebound, not just this layer.
	            cubeInstance.rebindLayers();

	            
	            // Clearing the selection and zeroing the angle ends the move, so the next drag
	            // starts from 0 and this turn cannot be counted twice.
	            cubeInstance.selectedFace = null;
	            cubeInstance.activeLayer = null;
	            this.angle = 0.0f;            
        }
    }
    }

    // Prepares the steps that bring the layer back to the nearest quarter turn
    public final void snapAngle() {        
        float scale;
        // Java's % keeps the sign of angle, so the remainder r lies in (-PI/2, PI/2). Above PI/4
        // the step moves forward to the next quarter turn, below -PI/4 it moves back to the
        // previous one, and otherwise it undoes r. Example: angle 1.2 gives a step of (1.5708 -
        // 1.2) / 10 ≈ 0.0371, reaching PI/2 after ten steps; angle 0.5 gives -0.05, back to 0.
        if (this.angle % 1.5707964f > 0.7853982f) {
            scale = (1.5707964f - this.angle % 1.5707964f) / 10.0f;
        }
        else if (this.angle % 1.5707964f < -0.7853982f) {
            scale = (1.5707964f + this.angle % 1.5707964f) * -1.0f / 10.0f;
        }
        else {
            scale = (this.angle % 1.5707964f) * -1.0f / 10.0f;
        }

        this.angleStep = scale;
        // Resetting frames arms advanceFrame for exactly ten steps, the last of which commits.
        this.frames = 0;
    }
    
    
    /**
     * Takes the x or y drag component by direction, flips its sign by face type and axis, turns
     * the layer by that amount through rotate and returns it. Example: face type 0, direction 1, y
     * = 0.2 gives -0.2, and axis 1 flips only when direction is 0, so -0.2 is applied; default
     * type, direction 0, axis 1, x = 0.3 ends at -0.3.
     */
    public final float computeDragAngle(Vector2 coords, int type) {
        float drag=0;
        
        switch (type) {
	        case 3:
	        case 4:
	            if (direction == 0) {
	                drag = coords.x;
	            }
	            else {
	                drag = coords.y;
	            }
	            break;
            // Type 0 flips both components, types 3 and 4 flip neither, and any other type flips
            // only y.
            case 0:
                if (direction == 0) {
                    drag = coords.x;
                }
                else {
                    drag = coords.y;
                }
                drag *= -1.0f;
                break;
	        default:
	            if (direction == 0) {
	                drag = coords.x;
	            }
	            else {
	                drag = coords.y;
	                drag *= -1.0f;
	            }
	            break;
	    }
        if (axis == 1 && direction == 0)drag *= -1.0f;
        Log.d("DRAG_CHECK", "drag2: " + drag);
        this.rotate(drag);
    	return drag;
    }
}
