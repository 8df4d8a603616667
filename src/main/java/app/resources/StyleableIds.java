package app.resources;

/**  
@see StyleIds
*/

public final class StyleableIds {
	/** Index of attribute 2130969145 in {@link #FIRST_ATTRS}. */
		public static final int FIRST_ATTRS_2130969145 = 0;
	/** Index of attribute 2130969146 in {@link #FIRST_ATTRS}. */
		public static final int FIRST_ATTRS_2130969146 = 1;
	/** Index of attribute 2130969147 in {@link #FIRST_ATTRS}. */
		public static final int FIRST_ATTRS_2130969147 = 2;
	/** Index of attribute 2130969162 in {@link #FIRST_ATTRS}. */
		public static final int FIRST_ATTRS_2130969162 = 3;
	/** Index of attribute 2130969163 in {@link #SECOND_ATTRS}. */
		public static final int SECOND_ATTRS_2130969163 = 0;
	/** Index of attribute 2130969164 in {@link #SECOND_ATTRS}. */
		public static final int SECOND_ATTRS_2130969164 = 1;
	/** Index of attribute 2130969181 in {@link #SECOND_ATTRS}. */
		public static final int SECOND_ATTRS_2130969181 = 2;
	/** Attribute ids of the first styleable group. */
		public static final int[] FIRST_ATTRS = {2130969145, 2130969146, 2130969147, 2130969162};
	/** Attribute ids of the second styleable group. */
		public static final int[] SECOND_ATTRS = {2130969163, 2130969164, 2130969181};
	}
