package sba.common.test.persistence.domain;

import junit.framework.TestCase;
import junit.swingui.TestRunner;

/**
 * JUnit 3 runs every public no-argument method whose name starts with test, one per EnumUserType
 * operation here.
 */
public class EnumUserTypeTestCase extends TestCase {
	
    public static void main(String[] args) {
        // Runs this class in the JUnit 3 Swing runner.
        TestRunner.run(EnumUserTypeTestCase.class);
    }
    
    /**
     * @see TestCase#setUp()
     */
    @Override
    protected void setUp() throws Exception {
        // Per-test fixture setup belongs here and must keep the call to TestCase.
        super.setUp();
    }

    /**
     * @see TestCase#tearDown()
     */
    @Override
    protected void tearDown() throws Exception {
        // Per-test cleanup belongs here and must keep the call to TestCase.
        super.tearDown();
    }

    /**
     * Constructor for EnumUserTypeTestCase.
     * @param name
     */
    public EnumUserTypeTestCase(String name) {
        // JUnit 3 passes the name of the test method to run, and TestCase selects that method by
        // reflection.
        super(name);
    }

    /**
     * Test method for EnumUserType#setParameterValues.
     */
    public void testSetParameterValues() {

    }

    /**
     * Test method for EnumUserType#sqlTypes.
     */
    public void testSqlTypes() {

    }

    /**
     * Test method for EnumUserType#returnedClass.
     */
    public void testReturnedClass() {

    }

    /**
     * Test method for EnumUserType#nullSafeGet.
     */
    public void testNullSafeGet() {

    }

    /**
     * Test method for EnumUserType#nullSafeSet.
     */
    public void testNullSafeSet() {

    }

    /**
     * Test method for EnumUserType#deepCopy.
     */
    public void testDeepCopy() {

    }

    /**
     * Test method for EnumUserType#isMutable.
     */
    public void testIsMutable() {

    }

    /**
     * Test method for EnumUserType#assemble.
     */
    public void testAssemble() {

    }

    /**
     * Test method for EnumUserType#disassemble.
     */
    public void testDisassemble() {

    }

    /**
     * Test method for EnumUserType#replace.
     */
    public void testReplace() {

    }

    /**
     * Test method for EnumUserType#hashCode(Object).
     */
    public void testHashCodeObject() {

    }

    /**
     * Test method for EnumUserType#equals(Object, Object).
     */
    public void testEqualsObjectObject() {

    }

}
