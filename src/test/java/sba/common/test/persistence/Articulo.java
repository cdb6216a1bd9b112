/*
 * Test entity with a generated id, an optimistic-lock version and an enum field stored through
 * EnumUserType. One static SessionFactory serves every DAO that dao() returns, so all tests share
 * the same table and rows. DB_CLOSE_DELAY=-1 keeps the in-memory H2 database alive after each DAO
 * call closes its session, and hbm2ddl create builds the schema when the factory is built.
 */
package sba.common.test.persistence;

import java.util.concurrent.TimeUnit;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Version;

import org.hibernate.SessionFactory;
import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;
import org.hibernate.cfg.Configuration;

import sba.common.dao.HibernateCrudDAO;
import sba.common.persistence.BasePersistentObject;

/** 
 * Clase persistente de las pruebas, guardada en H2 en memoria.
 */
@Entity
public class Articulo implements BasePersistentObject {

	/** Fábrica de sesiones común a todas las pruebas */
	public static final SessionFactory SESSION_FACTORY = new Configuration()
		.setProperty("hibernate.connection.url", "jdbc:h2:mem:articulos;DB_CLOSE_DELAY=-1")
		.setProperty("hibernate.hbm2ddl.auto", "create")
		.addAnnotatedClass(Articulo.class)
		.buildSessionFactory();

	/**
	 * Null on new objects, so saveOrUpdate inserts them and writes the generated value back here;
	 * tests read it through getId() after save.
	 */
	@Id
	@GeneratedValue
	private Long id;

	/**
	 * Hibernate increments this on each update and rejects an update made with a stale value.
	 */
	@Version
	private Integer version;

	/**
	 * The column holds the constant name, for example "SECONDS" for TimeUnit.SECONDS.
	 */
	@Type(type = "sba.common.persistence.EnumUserType", parameters = 
		@Parameter(name = "enumClassName", value = "java.util.concurrent.TimeUnit"))
	private TimeUnit unidad;

	/**
	 * @return un DAO nuevo de artículos
	 */
	public static HibernateCrudDAO<Articulo> dao() {
		// Each call creates a new DAO, but all of them share SESSION_FACTORY and therefore the
		// same data.
		return new HibernateCrudDAO<Articulo>(SESSION_FACTORY, Articulo.class);
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getVersion() {
		return version;
	}

	public void setVersion(Integer version) {
		this.version = version;
	}

	public TimeUnit getUnidad() {
		return unidad;
	}

	public void setUnidad(TimeUnit unidad) {
		this.unidad = unidad;
	}

}
