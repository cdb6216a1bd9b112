package sba.common.test.persistence.domain;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import junit.framework.TestCase;
import junit.swingui.TestRunner;

import org.hibernate.HibernateException;

import sba.common.persistence.EnumUserType;

/**
 * JUnit 3 runs every public no-argument method whose name starts with test, one per EnumUserType
 * operation here.
 */
public class EnumUserTypeTestCase extends TestCase {

    /** El mapeo bajo prueba, para la enumeración TimeUnit */
    private EnumUserType type;
    /** Conexión a una base H2 en memoria con la tabla ENUMS */
    private Connection connection;
    /** Inserción de una fila (ID, NAME) en ENUMS */
    private PreparedStatement insert;
	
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
        type = new EnumUserType();
        type.setParameterValues(parameters(TimeUnit.class.getName()));
        // Registra el driver desde el cargador de esta clase, que el 
        // TestRunner de Swing puede recargar
        Class.forName("org.h2.Driver");
        connection = DriverManager.getConnection("jdbc:h2:mem:");
        connection.createStatement().execute(
                "create table ENUMS (ID int, NAME varchar(32))");
        insert = connection.prepareStatement("insert into ENUMS values (?, ?)");
    }

    /**
     * @see TestCase#tearDown()
     */
    @Override
    protected void tearDown() throws Exception {
        // Per-test cleanup belongs here and must keep the call to TestCase.
        connection.close();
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
        EnumUserType unknown = null;

        assertEquals(TimeUnit.class, type.returnedClass());
        unknown = new EnumUserType();
        try {
            unknown.setParameterValues(parameters("no.existe.Enum"));
            fail("Se aceptó una enumeración inexistente");
        } catch (HibernateException ex) {
            assertTrue(ex.getMessage(), ex.getMessage().indexOf("no.existe.Enum") >= 0);
        }
    }

    /**
     * Test method for EnumUserType#sqlTypes.
     */
    public void testSqlTypes() {
        assertEquals(1, type.sqlTypes().length);
        assertEquals(Types.VARCHAR, type.sqlTypes()[0]);
    }

    /**
     * Test method for EnumUserType#returnedClass.
     */
    public void testReturnedClass() {
        assertEquals(TimeUnit.class, type.returnedClass());
    }

    /**
     * Test method for EnumUserType#nullSafeGet.
     */
    public void testNullSafeGet() throws SQLException {
        ResultSet rs = null;

        insert.setInt(1, 1);
        insert.setString(2, "SECONDS");
        insert.executeUpdate();
        insert.setInt(1, 2);
        insert.setNull(2, Types.VARCHAR);
        insert.executeUpdate();
        rs = select();
        assertSame(TimeUnit.SECONDS, type.nullSafeGet(rs, new String[] {"NAME"}, null, null));
        assertTrue(rs.next());
        assertNull(type.nullSafeGet(rs, new String[] {"NAME"}, null, null));
    }

    /**
     * Test method for EnumUserType#nullSafeSet.
     */
    public void testNullSafeSet() throws SQLException {
        ResultSet rs = null;

        insert.setInt(1, 1);
        type.nullSafeSet(insert, TimeUnit.SECONDS, 2, null);
        insert.executeUpdate();
        insert.setInt(1, 2);
        type.nullSafeSet(insert, null, 2, null);
        insert.executeUpdate();
        rs = select();
        assertEquals("SECONDS", rs.getString("NAME"));
        assertTrue(rs.next());
        assertNull(rs.getString("NAME"));
    }

    /**
     * Test method for EnumUserType#deepCopy.
     */
    public void testDeepCopy() {
        assertSame(TimeUnit.SECONDS, type.deepCopy(TimeUnit.SECONDS));
    }

    /**
     * Test method for EnumUserType#isMutable.
     */
    public void testIsMutable() {
        assertFalse(type.isMutable());
    }

    /**
     * Test method for EnumUserType#assemble.
     */
    public void testAssemble() {
        assertSame(TimeUnit.SECONDS, type.assemble(TimeUnit.SECONDS, null));
    }

    /**
     * Test method for EnumUserType#disassemble.
     */
    public void testDisassemble() {
        assertSame(TimeUnit.SECONDS, type.disassemble(TimeUnit.SECONDS));
    }

    /**
     * Test method for EnumUserType#replace.
     */
    public void testReplace() {
        assertSame(TimeUnit.SECONDS, 
                type.replace(TimeUnit.SECONDS, TimeUnit.MINUTES, null));
    }

    /**
     * Test method for EnumUserType#hashCode(Object).
     */
    public void testHashCodeObject() {
        assertEquals(TimeUnit.SECONDS.hashCode(), type.hashCode(TimeUnit.SECONDS));
    }

    /**
     * Test method for EnumUserType#equals(Object, Object).
     */
    public void testEqualsObjectObject() {
        assertTrue(type.equals(TimeUnit.SECONDS, TimeUnit.SECONDS));
        assertFalse(type.equals(TimeUnit.SECONDS, TimeUnit.MINUTES));
    }

    /**
     * @param enumClassName el nombre de la clase de la enumeración
     * @return los parámetros del mapeo
     */
    private Properties parameters(String enumClassName) {
        Properties parameters = null;

        parameters = new Properties();
        parameters.setProperty("enumClassName", enumClassName);
        return parameters;
    }

    /**
     * @return las filas de ENUMS por orden de ID, en la primera
     */
    private ResultSet select() throws SQLException {
        ResultSet rs = null;

        rs = connection.createStatement().executeQuery(
                "select NAME from ENUMS order by ID");
        assertTrue(rs.next());
        return rs;
    }

}
