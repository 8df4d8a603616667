/*
 * Holds a single integer id constant, named after its own value.
 */
package app.resources;

/**  
@see StyleableIds
*/

public final class StyleIds {
		public static final int ID_2131951994 = 2131951994;
	}
