/*
 * A plain mutable match record holding the query and train descriptor indexes, the train image
 * index and a distance, printed as "DMatch [queryIdx=..., ...]".
 */
package unnamed;

public final class DMatch {
	
	public int queryIdx; // query descriptor index
    public int trainIdx; // train descriptor index
    public int imgIdx;   // train image index
    
    public float distance;
    
	@Override
	public final String toString() {
		   final StringBuilder sb = new StringBuilder("DMatch ");
		   sb.append("[queryIdx=").append(queryIdx);
		   sb.append(", trainIdx=").append(trainIdx);
		   sb.append(", imgIdx=").append(imgIdx);
		   sb.append(", distance=").append(distance);
		   sb.append("]");
		 
		   return sb.toString();
		}

}
