package ca.braravex.util;

/**
 * <h1>DESCRIPTION</h1>
 * <p>
 * This is a handy/usefull debugging tool. One can set the level of debugging
 * to DEBUG or PRODUCTION; PRODUCTION suppresses all messages.
 * </p>
 *
 */
public class Debug
{
    /**
     * Debug mode for standard uses.
     */
    public static final String DEBUG = "debug";

    /**
     * Production mode for standard uses.
     */
    public static final String PRODUCTION = "production";

    /**
     * Sets the default level of debugging. This level will be called from new instances.
     */
    public static final String DEFAULT = DEBUG;

    /**
     * Use this message because null is not useful.
     */
    protected static final String NULL_CLASS = "null-class";

    /**
     * Use this message because null is not useful.
     */
    protected static final String NULL_MESSAGE = "null-message";

    /**
     * Holds the default instance of Debug.
     */
    private static Debug this_;

    private String level_;

    private String id_;

    /**
     * Constructor.
     */
    public Debug()
    {
        init();
    }

    /**
     * Basic init. for the constructor.
     */
    private void init()
    {
        // Also sets the message prefix, so level_ and id_ are never null after construction.
        setLevel(DEFAULT);
    }

    /**
     * INTERFACE.
     * Gets the default istance of the Debug class.
     * @return an instance of itself
     */
    public synchronized static Debug getDefault()
    {
        if ( this_ == null ) {
            // Lazily created under the class lock; every default* call shares this instance and
            // its level.
            this_ = new Debug();
        }

        return this_;
    }

    /**
     * INTERFACE.
     * Sets the default debug level with this static instance.
     */
    public static void defaultSetLevel(String level)
    {
        getDefault().setLevel(level);
    }

    /**
     * INTERFACE.
     * A message can be issued from the default instance
     * @param className
     * @param msg
     */
    public static void defaultPrintln(Object className, Object msg)
    {
        getDefault().println(className, msg);
    }

    /**
     * INTERFACE.
     * A array message can be issued from the default instance
     * @param className
     * @param msg
     */
    public static void defaultPrintln(Object className, Object[] msg)
    {
        getDefault().println(className, msg);
    }

    /**
     * INTERFACE.
     * A boolean can be issued from the default instance
     * @param className
     * @param b
     */
    public static void defaultPrintln(Object className, boolean b)
    {
        getDefault().println(className, b);
    }

    /**
     * INTERFACE.
     * A integer can be issued from the default instance
     * @param className
     * @param a
     */
    public static void defaultPrintln(Object className, int a)
    {
        getDefault().println(className, a);
    }

    /**
     * INTERFACE.
     * Sets the debug level. An invalid level falls back to DEFAULT.
     * @param level This can be either DEBUG or PRODUCTION
     */
    public void setLevel(String level)
    {
        // level must not be null, since equals is called on it.
        boolean isValidLevel = (level.equals(DEBUG) || level.equals(PRODUCTION));

        if (isValidLevel == false) {
            // fall back to the default level
            setLevel(DEFAULT);
            return;
        }

        boolean isDebug = DEBUG.equals(level);
        level_ = level;

        // messages are prefixed in debug mode
        id_ = (isDebug) ? "DEBUG: " : "";
    }

    /**
     * Prints the class name (or null-class) and the message (or null-message)
     * in the following format<p>
     * [DEBUG: ]className <<message>>
     * @param className is the object desiring to print the message
     * @param m is the message in string format
     */
    public void println(Object className, Object m)
    {
        if ( isQuiet() ) {
            // don't bother
            return;
        }

        // className is used only for its runtime class, so passing the String "Foo" prints
        // "String". A Buffer and "hello" in debug mode give "DEBUG: Buffer <<hello>>".
        System.out.println(id_ + getClassName(className) + " <<" + getMessage(m) + ">>");
    }

    /**
     * Prints the array elements.
     * @param className is the object from the class the message was issued
     * @param msg is the message in the form of an array
     */
    public void println(Object className, Object msg[])
    {
        if ( isQuiet() ) {
            // don't bother
            return;
        }

        // A null array reports "Array Size: -1" and prints no elements.
        int length = getMessageLength(msg);
        // The size line goes through the same println, so it carries the same prefix.
        println(className, "Array Size: " + length);
        for (int i = 0; i < length; i++) {
            // Elements are joined by concatenation, so a null element prints "null", not
            // NULL_MESSAGE.
            println(className, i + ":" + msg[i]);
        }
    }

    /**
     * Prints out a boolean to string format.
     * @param className
     * @param b
     */
    public void println(Object className, boolean b)
    {
        String msg = b + "";
        println(className, msg);
    }

    /**
     * Prints out a integer to string format.
     * @param className
     * @param a
     */
    public void println(Object className, int a)
    {
        String msg = a + "";
        println(className, msg);
    }

    /**
     * True of the debug level is at the PRODUCTION level.
     * @return
     */
    public boolean isQuiet()
    {
        return level_.equals(PRODUCTION);
    }

    /**
     * Returns the string form of the object, or NULL_MESSAGE if it is null.
     * @param o is the object to be used for reference
     * @return
     */
    public static String getMessage(Object o)
    {
        if (o == null) {
            return NULL_MESSAGE;
        } else {
            return o.toString();
        }
    }

    /**
     * Returns the length of the message array if not null, otherwise -1.
     * @param o is the objects currently within the array
     * @return
     */
    public static int getMessageLength(Object o[])
    {
        if (o == null) {
            return -1;
        } else {
            return o.length;
        }
    }

    /**
     * Gets the class name of the object without its package, or NULL_CLASS
     * if the object is null.
     * @param o
     * @return
     */
    public static String getClassName(Object o)
    {
        if (o == null) {
            return NULL_CLASS;
        }

        String name = o.getClass().getName();
        // Nested classes keep their outer name, as in "Outer$Inner".
        int lastDot = name.lastIndexOf(".");
        if (lastDot == -1) {
            return name;
        }

        return name.substring(lastDot + 1);
    }
}
