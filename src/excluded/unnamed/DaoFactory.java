/*
 * Creates one data-access object over a WorkDatabase_Impl on each invoke, with the id passed at
 * construction choosing which one.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

public final class DaoFactory implements Function0 {
    public final int id;
    public final WorkDatabase_Impl database;

    public DaoFactory(final WorkDatabase_Impl database, final int id) {
        this.id = id;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        final int id = this.id;
        final WorkDatabase_Impl database = this.database;
        // Ids 0 to 4 build FirstDao through FifthDao, and 5 builds a DatabaseHolder. Any other id,
        // including 6 or a negative one, falls to SixthDao. Each call returns a new instance.
        switch (id) {
            case 0: {
                return new FirstDao(database);
            }
            case 1: {
                return new SecondDao(database);
            }
            case 2: {
                return new ThirdDao(database);
            }
            case 3: {
                return new FourthDao(database);
            }
            case 4: {
                return new FifthDao(database);
            }
            case 5: {
                return new DatabaseHolder(database);
            }
            default: {
                return new SixthDao(database);
            }
        }
    }
}
