package sba.common.repository;

import java.util.List;

import sba.common.dao.CrudDAO;
import sba.common.persistence.BasePersistentObject;

/** 
 * Repositorio de objetos persistentes que delega cada operación en su DAO.
 */
public class BaseRepository<T extends BasePersistentObject> {

	private CrudDAO<T> dao;

	/**
	 * @param dao el DAO que atiende las operaciones
	 */
	public BaseRepository(CrudDAO<T> dao) {
		this.dao = dao;
	}

	/**
	 * Crea el repositorio sin DAO; este se asigna luego con setDAO.
	 */
	public BaseRepository() {
	}

	public T findById(Long id) {
		return dao.retrieve(id);
	}

	public List<T> getAll() {
		return dao.retrieveAll();
	}

	public List<T> findByExample(T example) {
		return dao.retrieveAll(example);
	}

	public void updateWith(T object) {
		dao.save(object);
	}

	public void remove(T object) {
		dao.delete(object);
	}

	public CrudDAO<T> getDAO() {
		return dao;
	}

	public void setDAO(CrudDAO<T> dao) {
		this.dao = dao;
	}

}
