/*
 * Orders visuals by their rectangles in the given map, top to bottom and then left to right, with
 * visuals absent from the map placed after all positioned ones.
 */
package MITI.bridges.TibcoSpotfire.Document.Import;

import MITI.bridges.TibcoSpotfire.Document.Import.Application.Visual;
import MITI.bridges.TibcoSpotfire.Document.Import.System.Drawing.Rectangle;

import java.util.Comparator;
import java.util.Map;

public class VisualPositionComparator implements Comparator<Visual>
{
	private Map<Visual, Rectangle> visualsPosition;

	public VisualPositionComparator(Map<Visual, Rectangle> visualsPosition)
	{
		this.visualsPosition = visualsPosition;
	}

	@Override
	public int compare(Visual o1, Visual o2)
	{
		int result;
		
		Rectangle bounds1 = visualsPosition.get(o1);
		Rectangle bounds2 = visualsPosition.get(o2);
		
		// visuals without a position are sorted last
		if(bounds1 == null)
		{
			result = (bounds2 == null) ? 0 : 1;
		}
		else if(bounds2 == null)
		{
			result = -1;
		}
		else
		{
			result = compare(bounds1, bounds2);
		}
		
		return result;
	}

	public int compare(Rectangle b1, Rectangle b2)
	{
		int result;
			
		int xcomp = b1.getX() - b2.getX();
		int ycomp = b1.getY() - b2.getY();
				
		// Y decides first and x only breaks ties: rectangles at (10,5) and (2,5) compare as 8, so
		// the second sorts first.
		if(ycomp != 0)
		{
			result = ycomp;
		}
		else 
		{
			result = xcomp;
		}

		return result;
	}

}
