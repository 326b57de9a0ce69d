package unnamed;

public interface ServiceApi extends ResultProvider {
}
