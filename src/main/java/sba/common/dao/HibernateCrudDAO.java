package sba.common.dao;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.criterion.Example;

import sba.common.persistence.BasePersistentObject;

/** 
 * DAO de Hibernate para una clase persistente. Cada operación abre su 
 * propia sesión y la cierra al terminar; las escrituras se hacen dentro de 
 * una transacción.
 */
public class HibernateCrudDAO<T extends BasePersistentObject> 
	implements CrudDAO<T> {

	private SessionFactory sessionFactory;
	private Class<T> objectClass;

	/**
	 * Inicializa el DAO
	 * 
	 * @param sessionFactory la fábrica de sesiones de Hibernate
	 * @param objectClass la clase del POJO que conduce este DAO
	 */
	public HibernateCrudDAO(SessionFactory sessionFactory, Class<T> objectClass) {
		this.sessionFactory = sessionFactory;
		this.objectClass = objectClass;
	}

	public T retrieve(Long id) {
		return get(objectClass, id);
	}

	public T retrieve(T object) {
		return get(object.getClass(), object.getId());
	}

	public List<T> retrieveAll() {
		return list(null);
	}

	/**
	 * Consulta por ejemplo: se comparan las propiedades no nulas del ejemplo, 
	 * sin contar la identificación ni la versión.
	 */
	public List<T> retrieveAll(T example) {
		return list(example);
	}

	public void save(T object) {
		write(object, false);
	}

	public void delete(T object) {
		write(object, true);
	}

	/**
	 * Borra el objeto con la identificación dada; si no existe no hace nada.
	 */
	public void delete(Long id) {
		T object = null;

		object = retrieve(id);
		if (object != null) {
			delete(object);
		}
	}

	public Class<T> getObjectClass() {
		return objectClass;
	}

	public String getObjectClassName() {
		return objectClass.getName();
	}

	@SuppressWarnings("unchecked")
	private T get(Class type, Long id) {
		Session session = null;

		session = sessionFactory.openSession();
		try {
			return (T) session.get(type, id);
		} finally {
			session.close();
		}
	}

	@SuppressWarnings({ "unchecked", "deprecation" })
	private List<T> list(T example) {
		Session session = null;
		Criteria criteria = null;

		session = sessionFactory.openSession();
		try {
			criteria = session.createCriteria(objectClass);
			if (example != null) {
				criteria.add(Example.create(example));
			}
			return criteria.list();
		} finally {
			session.close();
		}
	}

	private void write(T object, boolean delete) {
		Session session = null;
		Transaction transaction = null;

		session = sessionFactory.openSession();
		try {
			transaction = session.beginTransaction();
			if (delete) {
				session.delete(object);
			} else {
				session.saveOrUpdate(object);
			}
			transaction.commit();
		} finally {
			// Si la transacción no llegó a confirmarse se deshace
			if (transaction != null && transaction.isActive()) {
				transaction.rollback();
			}
			session.close();
		}
	}

}
