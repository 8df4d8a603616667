package app.resources;

/** Layouts resource map.
@see ResourceIds
*/
public final class LayoutIds {
		/**
		 * Same rule as in ResourceIds: the name repeats the value, and the value is copied into
		 * callers at compile time.
		 */
		public static final int ID_2131427346 = 2131427346;
		public static final int ID_2131427348 = 2131427348;
	}
