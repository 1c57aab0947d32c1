/*
 * Keeps an ordered list of resource bundle base names and answers key lookups by searching those
 * bundles in the order they were added, reading each one through the current locale. add registers
 * a name that already resolves as a bundle, or otherwise has create write an empty .properties
 * file for it. The typed getters build on getString. When a key is missing or its value will not
 * parse, they call setString with the default, which in this class only returns false, so nothing
 * is stored and the default is simply returned.
 */
package ca.braravex.util;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

public class Resource {

    protected static final String DEFAULT_RESOURCE = "resource";
    protected static final String FILE_EXTENSION = ".properties";
    /**
     * Locale used by getBundle when reading values; it starts as the JVM default and changes only
     * through setLocale.
     */
    protected Locale locale_;
    /**
     * Bundle base names as Strings, in the order they were added; the first one holding a key
     * answers for it.
     */
    protected Vector bundles_;
    boolean isValid_;

    public Resource() {
        init();
    }

    private void init() {
        bundles_ = new Vector();
        locale_ = Locale.getDefault();
        isValid_ = true;
    }

    public void setLocale(Locale locale) {
        locale_ = locale;
    }

    /**
     * Returns true when the name is already listed or resolves as a bundle; otherwise the result
     * is whatever create reports after trying to write an empty file.
     */
    public boolean add(String resource) {
        if (isLoaded(resource)) {
            return true;
        }
        if (isResource(resource)) {
            bundles_.add(resource);
            return true;
        }
        return create(resource);
    }

    public boolean isLoaded(String resource) {
        return bundles_.contains(resource);
    }

    public boolean isResource(String resource) {
        try {
            ResourceBundle.getBundle(resource);
            return true;
        } catch (MissingResourceException mre) {
            return false;
        }
    }

    public boolean isKey(String key) {
        return getString(key) != null;
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    /**
     * The double is narrowed toward zero, so "3.9" gives 3 and "-2.5" gives -2; values beyond the
     * int range saturate to Integer.MAX_VALUE or Integer.MIN_VALUE.
     */
    public int getInt(String key, int defaultt) {
        double value = getDouble(key, defaultt);
        return (int) value;
    }

    public double getDouble(String key, double defaultt) {
        if (!isKey(key)) {
            setString(key, defaultt + "");
            return defaultt;
        }

        String doubleString = getString(key);
        try {
            // Any parse failure, such as "abc", falls into the catch below and yields the default
            // instead of an exception.
            return new Double(doubleString).doubleValue();
        } catch (Exception e) {
            setString(key, defaultt + "");
            return defaultt;
        }
    }

    public double getDouble(String key) {
        return getDouble(key, 0d);
    }

    public Vector getList(String key) {
        if (!isKey(key)) {
            return new Vector();
        }

        String listString = getString(key);

        // Items are split on whitespace only, so "a b  c" gives three entries, while a missing key
        // gives an empty Vector.
        StringTokenizer st = new StringTokenizer(listString);
        Vector listVector = new Vector();

        while (st.hasMoreTokens()) {
            listVector.add(st.nextToken());
        }

        return listVector;
    }

    public String getString(String key) {
        String resource = getResourceByKey(key);
        if (resource == null) {
            return null;
        }
        return getStringByResource(resource, key);
    }

    public String getString(String key, String defaultt) {
        if (!isKey(key)) {
            setString(key, defaultt);
            return defaultt;
        }
        return getString(key);
    }

    public String getString(String key, Object[] args) {
        String text = getString(key);

        // Placeholders follow MessageFormat, so "Total {0}" with args {"5"} becomes "Total 5"; a
        // missing key stays null and is not formatted.
        text = (text == null) ? null : MessageFormat.format(text, args);
        return text;
    }

    public boolean setString(String key, String value) {
        return false;
    }

    public boolean isValid() {
        return isValid_;
    }

    protected String getResource(int index) {
        assert (index >= 0 && index < bundles_.size());
        return (String) bundles_.elementAt(index);
    }

    protected boolean isIn(String resource, String key) {
        // Only names that resolve as bundles are scanned; a name that does not resolve counts as
        // not holding the key.
        boolean isIn = isResource(resource) ? isIn(ResourceBundle.getBundle(resource), key) : false;
        return isIn;
    }

    protected boolean isIn(ResourceBundle rb, String key) {
        Enumeration keys = rb.getKeys();
        boolean isIn = false;
        String k;

        // Stops at the first key equal to the one sought; keys from parent bundles are included
        // because getKeys returns them.
        while (keys.hasMoreElements() && !isIn) {
            k = (String) keys.nextElement();
            isIn = key.equals(k);
        }
        return isIn;
    }

    protected String getStringByResource(String resource, String key) {
        assert (isIn(resource, key));
        String value = getBundle(resource).getString(key);
        return value;
    }

    protected ResourceBundle getBundle(String resource) {
        assert (isResource(resource));

        ResourceBundle rb = ResourceBundle.getBundle(resource, locale_);
        return rb;
    }

    protected String getResourceByKey(String key) {
        // Linear search in the order bundles were added, so with bundles [a, b] both holding a
        // key, a wins.
        for (int i = 0; i < bundles_.size(); i++) {
            String resource = getResource(i);
            if (isIn(resource, key)) {
                return resource;
            }
        }
        return null;
    }

    protected String getDefaultResource() {
        // With no bundles yet, tries to create the file "resource.properties" and then recurses
        // once to return it. If that name already resolves as a bundle or the write fails, create
        // returns false and the result is null.
        if (bundles_.size() == 0) {
            if (!create(DEFAULT_RESOURCE)) {
                return null;
            }
            return getDefaultResource();
        }
        return (String) bundles_.elementAt(0);
    }

    protected boolean create(String resource) {
        // Refuses names that are already listed or already resolve as a bundle, so an existing
        // bundle file is not overwritten here.
        if (isLoaded(resource)) {
            return false;
        }
        if (isResource(resource)) {
            return false;
        }

        if (!save(new Properties(), resource)) {
            Debug.defaultPrintln(this, "unable to save :-(");

            return false;
        }

        bundles_.add(resource);
        return true;
    }

    protected boolean save(Properties prop, String resource) {
        // FileOutputStream resolves this relative file name against the process working directory.
        String filename = resource + FILE_EXTENSION;

        try {
            FileOutputStream output = new FileOutputStream(filename);
            prop.store(output, "");
            output.flush();
            output.close();

            return true;
        } catch (FileNotFoundException fnfe) {
            return false;
        } catch (IOException ioe) {
            return false;
        }
    }
}
