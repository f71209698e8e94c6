package netscape.server.base;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Stand-in for the host web server's shmem: bytes shared through a file mapped at a path,
 * created zeroed each time.
 */
public class shmem {
	private final MappedByteBuffer bytes;

	public shmem(String path, int size, boolean expose, boolean create) throws IOException {
		try(RandomAccessFile f = new RandomAccessFile(path, "rw")) {
			f.setLength(0);
			f.setLength(size);
			bytes = f.getChannel().map(FileChannel.MapMode.READ_WRITE, 0, size);
		}
	}

	public byte getByte(int index) {
		return bytes.get(index);
	}

	public void setByte(int index, byte value) {
		bytes.put(index, value);
	}
}
