/*
 * Holds the state of a size×size×size puzzle and turns move tokens into layer animations. Sticker
 * colours live in colors[face][row][col] and the pieces in cubies, while three arrays of Layer,
 * one per axis, group the cubies that turn together. applyMove maps a token to startMove, which
 * picks a layer through a face's layer arrays and hands it to a new MoveThread; advanceLayers
 * steps every layer's animation once per call. After a committed turn reorders cubies,
 * rebindLayers must run so that each layer's listener set and each face's layer arrays match the
 * new positions.
 */
package app.cube;

import android.view.VelocityTracker;

import app.model.Face;
import cube.GestureCallback;
import cube.ViewController;
import render.Indicator;

public final class Cube
{                
    public ViewController viewController;

    /**
     * Indexed so that rebindLayers puts cubies[i][*][*] in layersZ[i], cubies[*][i][*] in
     * layersY[i] and cubies[*][*][i] in layersX[i].
     */
    public Cubie[][][] cubies;
    public Face[] faces;
    /**
     * Sticker colours by face id 0 to 5, then row and column; Layer.advanceFrame cycles rows or
     * columns between faces, and the rotateFace methods replace a whole face grid.
     */
    public int[][][] colors;

    public Face topFace;
    public Face downFace;
    public Face leftFace;
    public Face rightFace;
    public Face frontFace;
    public Face backFace;

    public Face selectedFace;

    /**
     * Each axis array holds size layers, and layer i turns the cubies whose index on that axis is
     * i.
     */
    public Layer[] layersX;
    public Layer[] layersY;
    public Layer[] layersZ;

    /**
     * Set by startMove and set back to null when a layer commits its turn in Layer.advanceFrame.
     */
    public Layer activeLayer;

    public Indicator[] indicators;

    public char[] buffer;

    public float lastX;
    public float lastY;
    public float touchStartX;
    public float touchStartY;

    public int touchDownX;
    public int touchDownY;

    /**
     * Edge length in cubies; it bounds every loop and layer index here and in Layer.
     */
    public int size;

    public VelocityTracker velocityTracker;
    public int activePointerId = -1;
    public int touchMode;
    public GestureCallback gestureCallback;


    /**
     * Meant to be called once per animation frame; a layer does work only while a snap is in
     * progress, so idle layers just fail the frames check.
     */
    public final void advanceLayers() {
        for (int i = 0; i < this.size; i++) {
            this.layersX[i].advanceFrame();
            this.layersY[i].advanceFrame();
            this.layersZ[i].advanceFrame();
        }
    }


    /**
     * which selects the face, and dir chooses its layersTwo (1) or layersOne (0) and is stored in
     * the layer's direction field. direction is a layer number that some face types count from the
     * far end: with size 3 and direction 2, a type 3 face picks index 3 - 2 - 1 = 0.
     */
    public final void startMove(int which, int direction, int dir, boolean CCW) {
        this.selectedFace = this.faces[which];

        switch (dir) {
        case 1:
            if(selectedFace.type == 3){
                this.activeLayer = ((Layer[]) this.selectedFace.layersTwo)[this.selectedFace.size - direction - 1];
            }
            else {
            	if (this.selectedFace.type  == 4) {
            		this.activeLayer = ((Layer[]) this.selectedFace.layersTwo)[this.selectedFace.size - direction - 1];
            	}
            	else {
            		this.activeLayer = ((Layer[]) this.selectedFace.layersTwo)[direction];			
            	}
            }

            this.activeLayer.direction = 1;

            break;

        case 0:
            if (this.selectedFace.type == 5) {
                this.activeLayer = ((Layer[]) this.selectedFace.layersOne)[direction];
            }
            else {
                this.activeLayer = ((Layer[]) this.selectedFace.layersOne)[this.selectedFace.size - direction - 1];
            }

            this.activeLayer.direction = 0;
        }

        // The layer, the face and the CCW flag, passed through unchanged as clockwise, go to a new
        // MoveThread that is started before this method returns.
        Layer l = this.activeLayer;
        Face lastRotation = this.selectedFace;

        MoveThread mt = new MoveThread();
        mt.cube = this;
        mt.clockwise = CCW;
        mt.layer = l;
        mt.face = lastRotation;
        mt.start();
    }


    /**
     * PRM inverts the flag of every move, and each primed token passes the opposite flag of its
     * unprimed form. U and D use dir 0 on face 1, while L, R, F and B use dir 1 on faces 1 and 2.
     * A token not listed, such as "R2", starts no move, so doubles need expandDoubleMoves first.
     */
    public final void applyMove(String command , boolean PRM) {
        switch (command) {
	        case "U" :
	            this.startMove(1, 0, 0, !PRM);
	            break;
	        case "D" :
	            this.startMove(1, 2, 0, PRM);
	            break;
	        case "L" :
	            this.startMove(1, 0, 1, PRM);
	            break;
	        case "R" :
	            this.startMove(1, 2, 1, !PRM);
	            break;
	        case "F" :
	            this.startMove(2, 2, 1, !PRM);
	            break;
	        case "B" :
	            this.startMove(2, 0, 1, PRM);
	            break;
	        
	        case "U'" :
	            this.startMove(1, 0, 0, PRM);
	            break;
	        case "D'" :
	            this.startMove(1, 2, 0, !PRM);
	            break;
	        case "L'" :
	            this.startMove(1, 0, 1, !PRM);
	            break;
	        case "R'" :
	            this.startMove(1, 2, 1, PRM);
	            break;
	        case "F'" :
	            this.startMove(2, 2, 1, PRM);
	            break;
	        case "B'" :
	            this.startMove(2, 0, 1, !PRM);
	            break;
        }
    }

    // Turns every "X2" into "X X"
    public static String expandDoubleMoves(String alg) {
        // Each "2" is replaced by a space plus the character before it, so a 2 must not be the
        // first character. Trace: "R2 U" finds the 2 at index 1 and becomes "R R U", and the
        // search resumes at 3 until indexOf returns -1.
        int startIndex = 0;
        do {
            if (startIndex == -1) {
                break;
            }
                startIndex = alg.indexOf("2",
                                         startIndex);
                if (startIndex != -1) {
                    char original = alg.charAt(startIndex - 1);
                    alg = alg.substring(0, startIndex) + " " +
                        original + alg.substring(startIndex + 1);
                    // This skips the inserted space and the copied letter, so the search cannot
                    // revisit them.
                    startIndex += 2;
                }
        }

        while (true);

        return alg;
    }


    /**
     * Rebuilds each layer's listener set from the current cubies array and reassigns the faces'
     * layer arrays. It must follow any reordering of cubies, or later rotations would move the
     * pieces that used to sit in a layer.
     */
    public final void rebindLayers() {
        Face front = this.frontFace;
        Face back = this.backFace;
        Face left = this.leftFace;
        Face right = this.rightFace;

        Face up = this.topFace;
        Face down = this.downFace;


        for (int i = 0; i < this.size; i++) {
            // Clearing first stops cubies that have left this slice from staying in the set.
            this.layersZ[i].listeners.clear();

            for (int y = 0; y < this.size; y++) {
                for (int x = 0; x < this.size; x++) {
                	Layer l = this.layersZ[i];
                	Cubie c = cubies[i][y][x];
                	l.listeners.add(c);
                }
            }
        }

        // Each face gets two of the three axis arrays, one as layersOne and one as layersTwo, and
        // startMove indexes into these.
        front.layersOne = layersZ;
        back.layersOne = layersZ;

        left.layersTwo = layersZ;
        right.layersTwo = layersZ;



        for (int i = 0; i < this.size; i++) {
            this.layersX[i].listeners.clear();

            for (int z = 0; z < this.size; z++) {
                for (int y = 0; y < this.size; y++) {
                	Layer l = layersX[i];
                	Cubie c = cubies[y][z][i];
                	l.listeners.add(c);
                }
            }
        }


        up.layersTwo = layersX;
        down.layersTwo = layersX;

        front.layersTwo = layersX;
        back.layersTwo = layersX;


        for (int i = 0; i < this.size; i++) {
            this.layersY[i].listeners.clear();

            for (int z = 0; z < this.size; z++) {
                for (int x = 0; x < this.size; x++) {
                	Layer l = layersY[i];
					Cubie c = cubies[z][i][x];
					l.listeners.add(c);
                }
            }
        }

        up.layersOne = layersY;
        down.layersOne = layersY;

        left.layersOne = layersY;
        right.layersOne = layersY;
    }
    
    /**
     * Builds a new grid where row x is old column x read from the bottom up: with size 3,
     * trans[0][2] takes colors[0][0], so the top-left sticker moves to the top-right. Writing to a
     * fresh array avoids overwriting cells before they are read.
     */
    public final void rotateFaceClockwise(int _faceID) {
        int[][] trans = new int[this.size][this.size];

        for (int y = 0; y < this.size; y++) {
            for (int x = 0; x < this.size; x++) {
                trans[x][y] = this.colors[_faceID][this.size - y - 1][x];
            }
        }

        this.colors[_faceID] = trans;
    }
    
    /**
     * Mirror of rotateFaceClockwise: trans[x][y] takes colors[y][size-x-1], so with size 3 the
     * top-right sticker colors[0][2] lands at trans[0][0], the top-left.
     */
    public final void rotateFaceCounterClockwise(int _faceID) {
        int[][] trans = new int[this.size][this.size];
        for (int y = 0; y < this.size; y++) {
            for (int x = 0; x < this.size; x++) {
                trans[x][y] = this.colors[_faceID][y][this.size - x - 1];
            }
        }

        this.colors[_faceID] = trans;
    }
}
