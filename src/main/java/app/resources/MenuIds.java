package app.resources;

/** Menu resource map.
@see LayoutIds
@see ResourceIds
*/

public final class MenuIds {
		/**
		 * The names repeat the values; keep the two values unique and in step with their names.
		 */
		public static final int ID_2131755010 = 2131755010;
		public static final int ID_2131755011 = 2131755011;
	}
