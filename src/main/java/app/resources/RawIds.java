package app.resources;

/** Unprocessed resource identification numbers for the {@literal "res/raw"} folder.
@see ResourceIds
*/
public final class RawIds {
		/**
		 * The name repeats the value; a changed value needs a rename and a recompile of callers.
		 */
		public static final int ID_2131623941 = 2131623941;
	}
