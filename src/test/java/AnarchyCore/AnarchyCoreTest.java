/*
 * Drives the plug-in through the org.bukkit Server's text actions and checks what it prints. Each
 * test builds a new Server whose data folder is a fresh temporary folder, so saveDefaultConfig
 * copies config.yml anew. play clears the captured output, feeds each line to handle and returns
 * only what those lines printed; afterLag slows the tick loop before playing one line.
 */
package AnarchyCore;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Plays actions in the stand-in server with the plug-in loaded from target/classes.
 */
public class AnarchyCoreTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private Server server;

    @Before
    public void start() throws Exception {
        server = new Server(new PrintStream(printed, true, "UTF-8"));
        server.load(new File("target/classes"), folder.getRoot());
    }

    @After
    public void stop() {
        server.stop();
    }

    private String play(String... lines) {
        printed.reset();
        for (String line : lines) {
            server.handle(line);
        }
        return new String(printed.toByteArray(), UTF_8);
    }

    /**
     * The Server parks for lag millis after each 50 ms tick, so lag 200 spaces ticks about 250 ms
     * apart and the 1500 ms sleep lets about six of them into Tps's 20-tick window. Lag 0 lets
     * about 30 normal ticks refill the window.
     */
    private String afterLag(long millis, String line) throws Exception {
        play("lag " + millis);
        Thread.sleep(1500);
        return play(line);
    }

    @Test
    public void commandsAnswerPlayersWithPermission() {
        play("Ann joins anarchycore anarchycore.anarchyhelp anarchycore.version anarchycore.serverinfo", "Bob joins",
                "Bob quits", "Cid banned", "Ann whitelisted");
        assertTrue(play("Ann /anarchycore").contains("[Ann] §6§lVersion: 1.3.5\n"));
        assertTrue(play("Ann /anarchyhelp").contains("[Ann] §3/anarchyhelp to show the help menu of AnarchyCore\n"));
        assertTrue(play("Ann /coreversion").contains("[Ann] §eVersion 1.3.5\n"));
        // §. comes first in the alternation, so a colour code such as §6 is dropped whole and its
        // digit does not remain; what is left is each printed number on its own line. The setup
        // gives one player online, two who have joined, one banned and one whitelisted.
        assertTrue(play("Ann /serverinfo").replaceAll("§.|[^0-9\n]", "").contains("\n1\n1\n1\n1\n20\n"));
    }

    @Test
    public void commandsRefusePlayersWithoutPermissionAndIgnoreTheConsole() {
        play("Ann joins");
        for (String command : new String[] {"/anarchycore", "/anarchyhelp", "/coreversion", "/serverinfo"}) {
            assertTrue(play("Ann " + command).matches("\\[Ann] §.You (can't|don't have permission to) do that!\n"));
            // A console sender is the Server's log method, so an empty result means the command
            // sent it nothing.
            assertEquals("", play("console " + command));
        }
    }

    @Test
    public void risingOneAndAHalfBlocksInOneMoveIsKickedButNotForOperators() {
        play("Ann joins", "Bob joins op");
        // A move goes from y 0 to the given y, so the argument is the rise: 1.4 passes, and op Bob
        // rising 5 is not kicked.
        assertEquals("", play("Ann moves 1.4", "Bob moves 5"));
        assertEquals("Ann was kicked: §cNo flying\n", play("Ann moves 1.5"));
    }

    @Test
    public void aFeatureSwitchedOffInTheSavedConfigStaysOff() throws Exception {
        Path config = folder.getRoot().toPath().resolve("plugins/AnarchyCore/config.yml");
        // Flips only the first true in the saved file. The restart builds a new plug-in instance,
        // which reads the edited file because saveDefaultConfig keeps an existing one.
        Files.write(config, new String(Files.readAllBytes(config), UTF_8).replaceFirst("true", "false").getBytes(UTF_8));
        stop();
        start();
        assertEquals("§eAnn joined\n", play("Ann joins", "Ann moves 5"));
    }

    @Test
    public void elytraIsDroppedWhileTheTpsIsLow() throws Exception {
        assertEquals("§eAnn joined\nAnn glides\n", play("Ann joins", "Ann wears ELYTRA", "Ann glides"));
        assertEquals("ELYTRA dropped\n[Ann] §cNo elytras while the TPS is low\ncancelled\n", afterLag(200, "Ann glides"));
        assertEquals("Ann glides\n", play("Ann glides"));
    }

    @Test
    public void withersAreCancelledWhileTheTpsIsLowUntilItRecovers() throws Exception {
        assertEquals("wither spawned\n", play("wither spawns"));
        assertEquals("cancelled\n", afterLag(200, "wither spawns"));
        assertEquals("wither spawned\n", afterLag(0, "wither spawns"));
    }

    @Test
    public void joinAndQuitMessagesNameThePlayer() {
        assertEquals("§eAnn joined\n§eAnn left\n", play("Ann joins", "Ann quits"));
    }

    @Test
    public void damageAbove50IsReturnedAndKicksTheAttacker() {
        assertEquals("§eAnn joined\nhit dealt\n", play("Ann joins", "Ann hits 50"));
        // 50 passes and 51 does not, so only damage strictly above 50 is caught.
        assertEquals("Ann took 51.0 damage\nAnn was kicked: §cIllegal damage\ncancelled\n", play("Ann hits 51"));
    }

    @Test
    public void switchingSlotsRemovesEachIllegalItem() {
        // Two bedrock stacks give one message because PlayerInventory.remove drops every stack of
        // that material; the elytra is the only item left.
        play("Ann joins", "Ann gets BEDROCK", "Ann gets BEDROCK", "Ann gets ENDER_PORTAL_FRAME", "Ann gets BARRIER",
                "Ann gets MOB_SPAWNER", "Ann gets ELYTRA");
        assertEquals("[Ann] §cBedrock removed\n[Ann] §cEnd portal frames removed\n[Ann] §cBarriers removed\n"
                + "[Ann] §cMob spawners removed\nAnn has [ELYTRA]\n", play("Ann switches"));
    }
}
