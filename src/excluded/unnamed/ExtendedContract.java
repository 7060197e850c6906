package unnamed;

public interface ExtendedContract extends Contract {
}
